/* Stand-in for the Minecraft server's (v1_11_R1) player entity. */
package net.minecraft.server.v1_11_R1;

public class EntityPlayer {

	public final PlayerConnection playerConnection = new PlayerConnection();
}
