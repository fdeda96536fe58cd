/* Stand-in for the Minecraft server's (v1_8_R2) connection to a player: it keeps the packets sent. */
package net.minecraft.server.v1_8_R2;

import net.minecraft.server.StandInConnection;

public class PlayerConnection extends StandInConnection {
}
