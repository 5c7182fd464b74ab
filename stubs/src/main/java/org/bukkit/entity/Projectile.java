// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): an arrow or other projectile (a class here, an interface in Bukkit).
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public class Projectile extends Entity {
	private final Player shooter;

	/** Shot by the player, from where the player stands. */
	public Projectile(Player shooter) {
		super(shooter.getLocation());
		this.shooter = shooter;
	}

	public ProjectileSource getShooter() { return shooter; }
}
