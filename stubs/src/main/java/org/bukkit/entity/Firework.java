// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): a firework rocket, printed as "[world] Firework".
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Entity {
	private FireworkMeta meta = new FireworkMeta();

	public Firework(Location location) { super(location); }

	public FireworkMeta getFireworkMeta() { return meta; }
	/** The stand-in prints the firework as it is set off. */
	public void setFireworkMeta(FireworkMeta meta) {
		this.meta = meta;
		Bukkit.getServer().print("[world] Firework at " + location + ": " + meta);
	}
}
