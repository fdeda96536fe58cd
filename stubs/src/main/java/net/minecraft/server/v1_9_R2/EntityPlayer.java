/* Stand-in for the Minecraft server's (v1_9_R2) player entity. */
package net.minecraft.server.v1_9_R2;

public class EntityPlayer {

	public final PlayerConnection playerConnection = new PlayerConnection();
}
