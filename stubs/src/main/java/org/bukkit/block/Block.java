// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): a block the console names by material and place.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private final Material type;
	private final int x, y, z;

	public Block(World world, Material type, int x, int y, int z) {
		this.world = world; this.type = type; this.x = x; this.y = y; this.z = z;
	}

	public Material getType() { return type; }
	public Location getLocation() { return new Location(world, x, y, z); }
}
