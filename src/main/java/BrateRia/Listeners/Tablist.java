/*
 * On each player join, fills tab-list text templates from the plugin config and applies them to
 * the joining player. onPlayerJoin expands the header and footer templates and passes them to
 * sendTablist, which picks a version-specific sender by inspecting the server version string.
 * onPlayerJoin also sets the player's list name from the first matching permission group's prefix.
 * The only shared state is the plugin instance used for config lookups, and nothing is cached
 * between joins.
 */
package BrateRia.Listeners;

import BrateRia.Main;
import BrateRia.Versions.v1_10_R1;
import BrateRia.Versions.v1_11_R1;
import BrateRia.Versions.v1_8_R1;
import BrateRia.Versions.v1_8_R2;
import BrateRia.Versions.v1_8_R3;
import BrateRia.Versions.v1_9_R1;
import BrateRia.Versions.v1_9_R2;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * The join handler only fires if an instance is registered with Bukkit's plugin manager, because
 * the EventHandler annotation alone does nothing.
 */
public class Tablist implements Listener{
	
	
	/**
	 * Held only to reach getConfig(), so every value reflects the config as loaded at the moment
	 * of each join.
	 */
	private Main pl;
	public Tablist(Main main){
	    this.pl = main;
	}

	/**
	 * Each check looks for a "(MC: x)" substring in Bukkit.getVersion(); the closing parenthesis
	 * keeps "(MC: 1.8)" from matching a "(MC: 1.8.3)" server, so at most one branch runs even
	 * though the checks are not chained with else. On a server whose version is not listed,
	 * nothing is sent and no error is raised.
	 */
	public void sendTablist(Player p, String header, String footer) {
		  if(Bukkit.getVersion().contains("(MC: 1.8)")
				  || Bukkit.getVersion().contains("(MC: 1.8.1)")
				  || Bukkit.getVersion().contains("(MC: 1.8.2)")) {
			  v1_8_R1.sendTablist(p, header, footer);
		  }
		  // Release 1.8.3 alone maps to the R2 sender.
		  if(Bukkit.getVersion().contains("(MC: 1.8.3)")){
			  v1_8_R2.sendTablist(p, header, footer);
		  }
		  // Releases 1.8.4 through 1.8.8 all share the R3 sender, so a server reporting "(MC:
		  // 1.8.8)" lands here.
		  if(Bukkit.getVersion().contains("(MC: 1.8.4)")
				  || Bukkit.getVersion().contains("(MC: 1.8.5)")
				  || Bukkit.getVersion().contains("(MC: 1.8.6)")
				  || Bukkit.getVersion().contains("(MC: 1.8.7)")
				  || Bukkit.getVersion().contains("(MC: 1.8.8)")) {
			  v1_8_R3.sendTablist(p, header, footer);
		  }
		  if(Bukkit.getVersion().contains("(MC: 1.9)")
				  || Bukkit.getVersion().contains("(MC: 1.9.1)")
				  || Bukkit.getVersion().contains("(MC: 1.9.2)")
				  || Bukkit.getVersion().contains("(MC: 1.9.3)")) {
			  v1_9_R1.sendTablist(p, header, footer);

		  }
		  // Release 1.9.4 has its own sender, separate from 1.9 through 1.9.3 above.
		  if(Bukkit.getVersion().contains("(MC: 1.9.4)")) {
			  v1_9_R2.sendTablist(p, header, footer);
 
		  }
		  if(Bukkit.getVersion().contains("(MC: 1.10)")
				  || Bukkit.getVersion().contains("(MC: 1.10.1)")
				  || Bukkit.getVersion().contains("(MC: 1.10.2)")) {
			  v1_10_R1.sendTablist(p, header, footer);
 
		  }
		  // The 1.11 line is the newest handled; later servers fall through every check and get no
		  // header or footer.
		  if(Bukkit.getVersion().contains("(MC: 1.11)") 
				  || Bukkit.getVersion().contains("(MC: 1.11.1)")
				  || Bukkit.getVersion().contains("(MC: 1.11.2)")) {
				 v1_11_R1.sendTablist(p, header, footer);
		  }
	  }

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();

		// All thirty group prefixes and the default are read and colour-converted on every join,
		// even though at most one is used; replacing "&" with "§" turns config colour codes into
		// Minecraft formatting codes.
		String g1  = pl.getConfig().getString("Prefixes.Group1").replace("&", "§");
		String g2  = pl.getConfig().getString("Prefixes.Group2").replace("&", "§");
		String g3  = pl.getConfig().getString("Prefixes.Group3").replace("&", "§");
		String g4  = pl.getConfig().getString("Prefixes.Group4").replace("&", "§");
		String g5  = pl.getConfig().getString("Prefixes.Group5").replace("&", "§");
		String g6  = pl.getConfig().getString("Prefixes.Group6").replace("&", "§");
		String g7  = pl.getConfig().getString("Prefixes.Group7").replace("&", "§");
		String g8  = pl.getConfig().getString("Prefixes.Group8").replace("&", "§");
		String g9  = pl.getConfig().getString("Prefixes.Group9").replace("&", "§");
		String g10 = pl.getConfig().getString("Prefixes.Group10").replace("&", "§");
		String g11 = pl.getConfig().getString("Prefixes.Group11").replace("&", "§");
		String g12 = pl.getConfig().getString("Prefixes.Group12").replace("&", "§");
		String g13 = pl.getConfig().getString("Prefixes.Group13").replace("&", "§");
		String g14 = pl.getConfig().getString("Prefixes.Group14").replace("&", "§");
		String g15 = pl.getConfig().getString("Prefixes.Group15").replace("&", "§");
		String g16 = pl.getConfig().getString("Prefixes.Group16").replace("&", "§");
		String g17 = pl.getConfig().getString("Prefixes.Group17").replace("&", "§");
		String g18 = pl.getConfig().getString("Prefixes.Group18").replace("&", "§");
		String g19 = pl.getConfig().getString("Prefixes.Group19").replace("&", "§");
		String g20 = pl.getConfig().getString("Prefixes.Group20").replace("&", "§");
		String g21 = pl.getConfig().getString("Prefixes.Group21").replace("&", "§");
		String g22 = pl.getConfig().getString("Prefixes.Group22").replace("&", "§");
		String g23 = pl.getConfig().getString("Prefixes.Group23").replace("&", "§");
		String g24 = pl.getConfig().getString("Prefixes.Group24").replace("&", "§");
		String g25 = pl.getConfig().getString("Prefixes.Group25").replace("&", "§");
		String g26 = pl.getConfig().getString("Prefixes.Group26").replace("&", "§");
		String g27 = pl.getConfig().getString("Prefixes.Group27").replace("&", "§");
		String g28 = pl.getConfig().getString("Prefixes.Group28").replace("&", "§");
		String g29 = pl.getConfig().getString("Prefixes.Group29").replace("&", "§");
		String g30 = pl.getConfig().getString("Prefixes.Group30").replace("&", "§");
		// Used when the player holds none of the thirty group permissions.
		String def = pl.getConfig().getString("Prefixes.Default").replace("&", "§");

		// [Player] is filled in now and [Prefix] later, per group; for a format "[Prefix]
		// [Player]", player Steve and a Group1 value "&c[Admin]", the result is "§c[Admin] Steve".
		String tabPrefix = pl.getConfig().getString("Tablist.Show Prefixes.Format").replace("[Player]", p.getName()).replace("&", "§");

		// The header only expands [Player], and the footer only [Players] and [MaxPlayers]; for 5
		// online of 20 allowed, a footer "[Players]/[MaxPlayers]" becomes "5/20". The counts are
		// taken once here and sent only to the joining player, so other players' footers are not
		// refreshed by this join.
		if(pl.getConfig().getBoolean("Tablist.Header/Footer.Enabled") == true){
			sendTablist(p, 
				pl.getConfig().getString("Tablist.Header/Footer.Header").replace("[Player]", p.getName()).replace("&", "§"), 
				pl.getConfig().getString("Tablist.Header/Footer.Footer").replace("[Players]", Bukkit.getOnlinePlayers().size()+"").replace("[MaxPlayers]", Bukkit.getMaxPlayers()+"").replace("&", "§"));
		}

		// Permissions are tested from Group1 upward and the first match wins, so a player holding
		// both Group3 and Group7 gets the Group3 prefix; lower group numbers take precedence.
		if(pl.getConfig().getBoolean("Tablist.Show Prefixes.Enabled") == true){
			if(p.hasPermission("BrateRia.Group1")){
				String prefix = tabPrefix.replace("[Prefix]", g1);
				// The list name set here replaces the name other players see for this player in
				// the tab list, not the chat name.
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group2")){
				String prefix = tabPrefix.replace("[Prefix]", g2);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group3")){
				String prefix = tabPrefix.replace("[Prefix]", g3);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group4")){
				String prefix = tabPrefix.replace("[Prefix]", g4);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group5")){
				String prefix = tabPrefix.replace("[Prefix]", g5);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group6")){
				String prefix = tabPrefix.replace("[Prefix]", g6);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group7")){
				String prefix = tabPrefix.replace("[Prefix]", g7);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group8")){
				String prefix = tabPrefix.replace("[Prefix]", g8);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group9")){
				String prefix = tabPrefix.replace("[Prefix]", g9);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group10")){
				String prefix = tabPrefix.replace("[Prefix]", g10);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group11")){
				String prefix = tabPrefix.replace("[Prefix]", g11);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group12")){
				String prefix = tabPrefix.replace("[Prefix]", g12);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group13")){
				String prefix = tabPrefix.replace("[Prefix]", g13);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group14")){
				String prefix = tabPrefix.replace("[Prefix]", g14);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group15")){
				String prefix = tabPrefix.replace("[Prefix]", g15);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group16")){
				String prefix = tabPrefix.replace("[Prefix]", g16);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group17")){
				String prefix = tabPrefix.replace("[Prefix]", g17);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group18")){
				String prefix = tabPrefix.replace("[Prefix]", g18);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group19")){
				String prefix = tabPrefix.replace("[Prefix]", g19);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group20")){
				String prefix = tabPrefix.replace("[Prefix]", g20);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group21")){
				String prefix = tabPrefix.replace("[Prefix]", g21);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group22")){
				String prefix = tabPrefix.replace("[Prefix]", g22);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group23")){
				String prefix = tabPrefix.replace("[Prefix]", g23);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group24")){
				String prefix = tabPrefix.replace("[Prefix]", g24);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group25")){
				String prefix = tabPrefix.replace("[Prefix]", g25);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group26")){
				String prefix = tabPrefix.replace("[Prefix]", g26);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group27")){
				String prefix = tabPrefix.replace("[Prefix]", g27);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group28")){
				String prefix = tabPrefix.replace("[Prefix]", g28);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group29")){
				String prefix = tabPrefix.replace("[Prefix]", g29);
				p.setPlayerListName(prefix);
			}else if(p.hasPermission("BrateRia.Group30")){
				String prefix = tabPrefix.replace("[Prefix]", g30);
				p.setPlayerListName(prefix);
			}else{
				String prefix = tabPrefix.replace("[Prefix]", def);
				p.setPlayerListName(prefix);
			}
		}
	}

}
