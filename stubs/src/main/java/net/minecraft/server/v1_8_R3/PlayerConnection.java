/* Stand-in for the Minecraft server's (v1_8_R3) connection to a player: it keeps the packets sent. */
package net.minecraft.server.v1_8_R3;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {

	public final List<Object> sent = new ArrayList<>();

	public void sendPacket(Object packet) {
		sent.add(packet);
	}
}
