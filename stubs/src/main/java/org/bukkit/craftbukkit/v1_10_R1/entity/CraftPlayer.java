// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): every player the stand-in makes is one, with its
// server-side handle and connection.
package org.bukkit.craftbukkit.v1_10_R1.entity;

import net.minecraft.server.v1_10_R1.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	private final EntityPlayer entity = new EntityPlayer(this);

	public CraftPlayer(String name, Location location) { super(name, location); }

	public EntityPlayer getHandle() { return entity; }
}
