// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): an entity in the world (a class here, an interface in Bukkit).
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	protected Location location;

	public Entity(Location location) { this.location = location; }

	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }

	public boolean teleport(Location location) {
		if (location.getWorld() == null)
			throw new IllegalArgumentException("location.world");
		this.location = location;
		return true;
	}

	public void remove() { getWorld().entities.remove(this); }
}
