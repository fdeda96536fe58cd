/* Stand-in for CraftBukkit's (v1_8_R2) player: a Player with the server's player entity behind it. */
package org.bukkit.craftbukkit.v1_8_R2.entity;

import java.util.Collection;

import net.minecraft.server.v1_8_R2.EntityPlayer;

import org.bukkit.entity.Player;

public class CraftPlayer extends Player {

	private final EntityPlayer handle = new EntityPlayer();

	public CraftPlayer(String name, Collection<String> permissions) {
		super(name, permissions);
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
