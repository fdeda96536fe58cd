/* Stand-in for the Minecraft server's (v1_9_R1) connection to a player: it keeps the packets sent. */
package net.minecraft.server.v1_9_R1;

import net.minecraft.server.StandInConnection;

public class PlayerConnection extends StandInConnection {
}
