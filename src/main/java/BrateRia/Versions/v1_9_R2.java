package BrateRia.Versions;

import net.minecraft.server.v1_9_R2.IChatBaseComponent;
import net.minecraft.server.v1_9_R2.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Sends the tab-list header and footer on 1.9.4 servers.
 */
public class v1_9_R2 {

	public static void sendTablist(Player p, String header, String footer) {
		IChatBaseComponent top = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + header + "\"}");
		IChatBaseComponent bottom = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + footer + "\"}");
		PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter(top);
		// The footer field b has no setter in this version.
		Fields.set(packet, "b", bottom);
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
	}
}
