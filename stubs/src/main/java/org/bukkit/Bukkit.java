/* Stand-in for Bukkit's static access to the running server. */
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {

	private static Server server;

	/**
	 * This stub replaces the server on every call, unlike Bukkit, which throws once a server is
	 * already set.
	 */
	public static void setServer(Server running) {
		server = running;
	}

	public static String getVersion() {
		return server.getVersion();
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static int getMaxPlayers() {
		return server.getMaxPlayers();
	}
}
