/*
 * Replaces the server's join and quit broadcast messages with templates from the plugin config,
 * adding a prefix picked by permission. The constructor reads 31 prefix strings once and turns
 * every "&" into "§". Each event handler builds its template by filling in [Player] with the
 * account name and [DPlayer] with the display name. It then checks BrateRia.Group1 through
 * BrateRia.Group30 in turn and puts the first matching prefix in place of [Prefix]. The prefixes
 * are fixed when the listener is built, but the templates and Enabled flags are read again on
 * every event, so changing them needs no new instance.
 */
package BrateRia.Listeners;

import BrateRia.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/*
 * Group prefixes are read from the config once and kept in fields with color codes applied.
 */
public class PlayerJoin  implements Listener {
    
	/**
	 * Supplies the config for both stages: prefix keys in the constructor, and message templates
	 * and Enabled flags in each handler.
	 */
	private Main pl;

	/**
	 * Every Prefixes.* key must resolve to a string: if getString returns null, the following
	 * replace call throws NullPointerException and the listener is never built.
	 */
	public PlayerJoin(Main main) {
		this.pl=main;
		// Every "&" is converted, not only those before color codes: "&cAdmin &7" becomes "§cAdmin
		// §7", and a literal "R&D" becomes "R§D".
		g1 = pl.getConfig().getString("Prefixes.Group1").replace("&", "§");
		g2 = pl.getConfig().getString("Prefixes.Group2").replace("&", "§");
		g3 = pl.getConfig().getString("Prefixes.Group3").replace("&", "§");
		g4 = pl.getConfig().getString("Prefixes.Group4").replace("&", "§");
		g5 = pl.getConfig().getString("Prefixes.Group5").replace("&", "§");
		g6 = pl.getConfig().getString("Prefixes.Group6").replace("&", "§");
		g7 = pl.getConfig().getString("Prefixes.Group7").replace("&", "§");
		g8 = pl.getConfig().getString("Prefixes.Group8").replace("&", "§");
		g9 = pl.getConfig().getString("Prefixes.Group9").replace("&", "§");
		g10 = pl.getConfig().getString("Prefixes.Group10").replace("&", "§");
		g11 = pl.getConfig().getString("Prefixes.Group11").replace("&", "§");
		g12 = pl.getConfig().getString("Prefixes.Group12").replace("&", "§");
		g13 = pl.getConfig().getString("Prefixes.Group13").replace("&", "§");
		g14 = pl.getConfig().getString("Prefixes.Group14").replace("&", "§");
		g15 = pl.getConfig().getString("Prefixes.Group15").replace("&", "§");
		g16 = pl.getConfig().getString("Prefixes.Group16").replace("&", "§");
		g17 = pl.getConfig().getString("Prefixes.Group17").replace("&", "§");
		g18 = pl.getConfig().getString("Prefixes.Group18").replace("&", "§");
		g19 = pl.getConfig().getString("Prefixes.Group19").replace("&", "§");
		g20 = pl.getConfig().getString("Prefixes.Group20").replace("&", "§");
		g21 = pl.getConfig().getString("Prefixes.Group21").replace("&", "§");
		g22 = pl.getConfig().getString("Prefixes.Group22").replace("&", "§");
		g23 =pl.getConfig().getString("Prefixes.Group23").replace("&", "§");
		g24 =pl.getConfig().getString("Prefixes.Group24").replace("&", "§");
		g25 =pl.getConfig().getString("Prefixes.Group25").replace("&", "§");
		g26 = pl.getConfig().getString("Prefixes.Group26").replace("&", "§");
		g27 =pl.getConfig().getString("Prefixes.Group27").replace("&", "§");
		g28 =pl.getConfig().getString("Prefixes.Group28").replace("&", "§");
		g29 =pl.getConfig().getString("Prefixes.Group29").replace("&", "§");
		g30 =pl.getConfig().getString("Prefixes.Group30").replace("&", "§");
		// Prefixes.Default is read the same way, so it too must exist even if every player holds a
		// group permission.
		def =pl.getConfig().getString("Prefixes.Default").replace("&", "§");
	}
	/**
	 * Each gN holds the converted prefix for permission BrateRia.GroupN and config key
	 * Prefixes.GroupN, so the number must match across all three.
	 */
	String g1;
	String g2;
	String g3;
	String g4;
	String g5;
	String g6;
	String g7;
	String g8;
	String g9;
	String g10;
	String g11;
	String g12;
	String g13;
	String g14;
	String g15;
	String g16;
	String g17;
	String g18;
	String g19;
	String g20;
	String g21;
	String g22;
	String g23;
	String g24;
	String g25;
	String g26;
	String g27;
	String g28;
	String g29;
	String g30;
	/**
	 * Read only in the final else branch of each handler.
	 */
	String def;
	
	/*
	 * The group permissions are checked in order; the first one the player has
	 * decides which prefix replaces [Prefix] in the join message.
	 * Players without any group permission get the default prefix.
	 */

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e){
    	Player p = e.getPlayer();
    	// This line runs before the Enabled check, so Join/Quit.Join.Message must resolve to a
    	// string even when joins are disabled. The names are filled in before "&" is converted, so
    	// a display name such as "Tom&Jerry" shows as "Tom§Jerry". [Prefix] is still literal text
    	// here; the prefix is added later and its contents are not scanned for [Player] or
    	// [DPlayer].
    	String JoinMsg = pl.getConfig().getString("Join/Quit.Join.Message").replace("[Player]", p.getName()).replace("[DPlayer]", p.getDisplayName()).replace("&", "§");
    	// When the flag is false, setJoinMessage is never called and the event keeps whatever join
    	// message it already had.
    	if(pl.getConfig().getBoolean("Join/Quit.Join.Enabled")){
    		// Order decides the result: a player holding both Group1 and Group5 gets g1, because
    		// the chain stops at the first permission held.
    		if(p.hasPermission("BrateRia.Group1")){
    			// String.replace swaps every occurrence of [Prefix]; a template without it ends up
    			// with no prefix at all.
    			String message = JoinMsg.replace("[Prefix]", g1);
            	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group2")){
    	    	String message = JoinMsg.replace("[Prefix]", g2);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group3")){
    	    	String message = JoinMsg.replace("[Prefix]", g3);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group4")){
    	    	String message = JoinMsg.replace("[Prefix]", g4);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group5")){
    	    	String message = JoinMsg.replace("[Prefix]", g5);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group6")){
    	    	String message = JoinMsg.replace("[Prefix]", g6);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group7")){
    	    	String message = JoinMsg.replace("[Prefix]", g7);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group8")){
    	    	String message = JoinMsg.replace("[Prefix]", g8);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group9")){
    	    	String message = JoinMsg.replace("[Prefix]", g9);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group10")){
    	    	// hasPermission matches the whole node, so holding BrateRia.Group1 does not match
    	    	// BrateRia.Group10 or the reverse; Group10 is reached only after Group1 through
    	    	// Group9 have all failed.
    	    	String message = JoinMsg.replace("[Prefix]", g10);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group11")){
    	    	String message = JoinMsg.replace("[Prefix]", g11);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group12")){
    	    	String message = JoinMsg.replace("[Prefix]", g12);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group13")){
    	    	String message = JoinMsg.replace("[Prefix]", g13);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group14")){
    	    	String message = JoinMsg.replace("[Prefix]", g14);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group15")){
    	    	String message = JoinMsg.replace("[Prefix]", g15);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group16")){
    	    	String message = JoinMsg.replace("[Prefix]", g16);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group17")){
    	    	String message = JoinMsg.replace("[Prefix]", g17);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group18")){
    	    	String message = JoinMsg.replace("[Prefix]", g18);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group19")){
    	    	String message = JoinMsg.replace("[Prefix]", g19);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group20")){
    	    	String message = JoinMsg.replace("[Prefix]", g20);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group21")){
    	    	String message = JoinMsg.replace("[Prefix]", g21);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group22")){
    	    	String message = JoinMsg.replace("[Prefix]", g22);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group23")){
    	    	String message = JoinMsg.replace("[Prefix]", g23);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group24")){
    	    	String message = JoinMsg.replace("[Prefix]", g24);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group25")){
    	    	String message = JoinMsg.replace("[Prefix]", g25);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group26")){
    	    	String message = JoinMsg.replace("[Prefix]", g26);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group27")){
    	    	String message = JoinMsg.replace("[Prefix]", g27);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group28")){
    	    	String message = JoinMsg.replace("[Prefix]", g28);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group29")){
    	    	String message = JoinMsg.replace("[Prefix]", g29);
    	    	e.setJoinMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group30")){
    	    	// Last numbered group checked; a Group31 would need a new field, a config key, a
    	    	// constructor line and a branch in both handlers.
    	    	String message = JoinMsg.replace("[Prefix]", g30);
    	    	e.setJoinMessage(message);
    		}
    		else{
    			// Reached only when none of BrateRia.Group1 through BrateRia.Group30 is held.
    			String message = JoinMsg.replace("[Prefix]", def);
    			// Even the fallback sets the message, so with joins enabled every player gets the
    			// configured template rather than the server's own text.
    			e.setJoinMessage(message);
    		}
    		
    }
    }

    
    /**
     * Mirrors onPlayerJoin, using the separate Join/Quit.Quit keys so joins and quits can be
     * turned on and off independently.
     */
    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e){
    	Player p = e.getPlayer();
    	// As with joins, this runs before the Enabled check, so Join/Quit.Quit.Message must exist
    	// even when quit messages are disabled.
    	String QuitMsg = pl.getConfig().getString("Join/Quit.Quit.Message").replace("[Player]", p.getName()).replace("[DPlayer]", p.getDisplayName()).replace("&", "§");
    	// If false, the quit message the event already carries is left unchanged.
    	if(pl.getConfig().getBoolean("Join/Quit.Quit.Enabled")){
    		// The same Group1-first order as the join handler, so a player shows the same prefix
    		// on both, provided their permissions do not change in between.
    		if(p.hasPermission("BrateRia.Group1")){
    		String message = QuitMsg.replace("[Prefix]", g1);
        	e.setQuitMessage(message);
    			
    		}
    		else if (p.hasPermission("BrateRia.Group2")){
    	    	String message = QuitMsg.replace("[Prefix]", g2);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group3")){
    	    	String message = QuitMsg.replace("[Prefix]", g3);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group4")){
    	    	String message = QuitMsg.replace("[Prefix]", g4);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group5")){
    	    	String message = QuitMsg.replace("[Prefix]", g5);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group6")){
    	    	String message = QuitMsg.replace("[Prefix]", g6);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group7")){
    	    	String message = QuitMsg.replace("[Prefix]", g7);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group8")){
    	    	String message = QuitMsg.replace("[Prefix]", g8);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group9")){
    	    	String message = QuitMsg.replace("[Prefix]", g9);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group10")){
    	    	// Reached only if the player holds none of Group1 to Group9.
    	    	String message = QuitMsg.replace("[Prefix]", g10);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group11")){
    	    	String message = QuitMsg.replace("[Prefix]", g11);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group12")){
    	    	String message = QuitMsg.replace("[Prefix]", g12);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group13")){
    	    	String message = QuitMsg.replace("[Prefix]", g13);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group14")){
    	    	String message = QuitMsg.replace("[Prefix]", g14);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group15")){
    	    	String message = QuitMsg.replace("[Prefix]", g15);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group16")){
    	    	String message = QuitMsg.replace("[Prefix]", g16);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group17")){
    	    	String message = QuitMsg.replace("[Prefix]", g17);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group18")){
    	    	String message = QuitMsg.replace("[Prefix]", g18);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group19")){
    	    	String message = QuitMsg.replace("[Prefix]", g19);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group20")){
    	    	String message = QuitMsg.replace("[Prefix]", g20);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group21")){
    	    	String message = QuitMsg.replace("[Prefix]", g21);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group22")){
    	    	String message = QuitMsg.replace("[Prefix]", g22);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group23")){
    	    	String message = QuitMsg.replace("[Prefix]", g23);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group24")){
    	    	String message = QuitMsg.replace("[Prefix]", g24);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group25")){
    	    	String message = QuitMsg.replace("[Prefix]", g25);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group26")){
    	    	String message = QuitMsg.replace("[Prefix]", g26);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group27")){
    	    	String message = QuitMsg.replace("[Prefix]", g27);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group28")){
    	    	String message = QuitMsg.replace("[Prefix]", g28);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group29")){
    	    	String message = QuitMsg.replace("[Prefix]", g29);
    	    	e.setQuitMessage(message);
    		}
    		else if (p.hasPermission("BrateRia.Group30")){
    	    	// Checked last; any player without this node falls through to def.
    	    	String message = QuitMsg.replace("[Prefix]", g30);
    	    	e.setQuitMessage(message);
    		}
    		else{
    			// Reached only when none of BrateRia.Group1 through BrateRia.Group30 is held.
    			String message = QuitMsg.replace("[Prefix]", def);
    			// The message is set in this branch too, so no enabled quit keeps the server's
    			// original text.
    			e.setQuitMessage(message);
    		}
    	
    	}
    }

       
   }
