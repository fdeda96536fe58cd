/* Shared part of the stand-ins for each server version's connection to a player: it keeps the packets sent. */
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

public class StandInConnection {

	public final List<Object> sent = new ArrayList<>();

	public void sendPacket(Object packet) {
		sent.add(packet);
	}
}
