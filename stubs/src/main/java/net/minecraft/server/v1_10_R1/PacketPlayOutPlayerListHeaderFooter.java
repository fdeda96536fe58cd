/* Stand-in for the Minecraft server's (v1_10_R1) tab-list header and footer packet. */
package net.minecraft.server.v1_10_R1;

public class PacketPlayOutPlayerListHeaderFooter {

	private IChatBaseComponent a;
	private IChatBaseComponent b;

	public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent a) {
		this.a = a;
	}
}
