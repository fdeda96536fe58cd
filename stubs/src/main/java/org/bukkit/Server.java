/*
 * Stand-in for the Minecraft server that loads the plug-in: its version, online players and plugin
 * manager. Its main method plays the server's part from the command line:
 *   Server <CraftBukkit package> <Minecraft version> <name>[:<permission>,<permission>...] ...
 */
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final String version;
	private final List<Player> players = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();

	public Server(String minecraftVersion) {
		version = "git-Spigot (MC: " + minecraftVersion + ")";
		Bukkit.setServer(this);
	}

	public String getVersion() {
		return version;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players;
	}

	public int getMaxPlayers() {
		return 20;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Reads plugin.yml, creates its main class and enables it with the given data folder. */
	public JavaPlugin enable(File dataFolder) throws ReflectiveOperationException {
		Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, dataFolder);
		plugin.onEnable();
		return plugin;
	}

	/** The player as the CraftPlayer of a CraftBukkit package, such as v1_8_R3. */
	public static Player craftPlayer(String craftPackage, String name, Collection<String> permissions) throws ReflectiveOperationException {
		return (Player) Class.forName("org.bukkit.craftbukkit." + craftPackage + ".entity.CraftPlayer")
				.getConstructor(String.class, Collection.class).newInstance(name, permissions);
	}

	/** The player comes online; returns the join message shown. */
	public String join(Player player) {
		players.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, player.getName() + " joined the game");
		pluginManager.callEvent(event);
		return event.getJoinMessage();
	}

	/** The player leaves; returns the quit message shown. */
	public String quit(Player player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
		pluginManager.callEvent(event);
		players.remove(player);
		return event.getQuitMessage();
	}

	/** Header and footer of each tab-list packet that the player's connection received. */
	public static List<String[]> tablists(Player player) throws ReflectiveOperationException {
		Object handle = player.getClass().getMethod("getHandle").invoke(player);
		Object connection = handle.getClass().getField("playerConnection").get(handle);
		List<String[]> tablists = new ArrayList<>();
		for (Object packet : (List<?>) connection.getClass().getField("sent").get(connection)) {
			tablists.add(new String[] { text(packet, "a"), text(packet, "b") });
		}
		return tablists;
	}

	private static String text(Object packet, String field) throws ReflectiveOperationException {
		Field component = packet.getClass().getDeclaredField(field);
		component.setAccessible(true);
		return String.valueOf(component.get(packet));
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		if (args.length < 2) {
			out.println("Usage: <CraftBukkit package, e.g. v1_8_R3> <Minecraft version, e.g. 1.8.8> <name>[:<permission>,...] ...");
			return;
		}
		Server server = new Server(args[1]);
		server.enable(new File("target/server/plugins/BrateRia"));
		List<Player> joined = new ArrayList<>();
		for (String arg : Arrays.asList(args).subList(2, args.length)) {
			String[] parts = arg.split(":", 2);
			Player player = craftPlayer(args[0], parts[0], parts.length > 1 ? Arrays.asList(parts[1].split(",")) : Collections.<String>emptyList());
			joined.add(player);
			out.println("Join message: " + server.join(player));
			out.println("Tab-list name: " + player.getPlayerListName());
			for (String[] tablist : tablists(player)) {
				out.println("Header: " + tablist[0]);
				out.println("Footer: " + tablist[1]);
			}
		}
		for (Player player : joined) {
			out.println("Quit message: " + server.quit(player));
		}
	}
}
