package BrateRia;

import BrateRia.Listeners.PlayerJoin;
import BrateRia.Listeners.Tablist;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's start: writes the default config, then registers both listeners.
 */
public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		// PlayerJoin reads the prefixes when it is built, so the config comes first.
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new PlayerJoin(this), this);
		getServer().getPluginManager().registerEvents(new Tablist(this), this);
	}
}
