/* Stand-in for Bukkit's player: a name, a display name, the permissions given and a tab-list name. */
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Unlike Bukkit, where a permission not set falls back to its default, hasPermission here only
 * checks the copied set.
 */
public class Player {

	private final String name;
	private final Set<String> permissions;
	private String displayName;
	private String playerListName;

	public Player(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = new HashSet<>(permissions);
		this.displayName = name;
		this.playerListName = name;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public String getPlayerListName() {
		return playerListName;
	}

	public void setPlayerListName(String playerListName) {
		this.playerListName = playerListName;
	}
}
