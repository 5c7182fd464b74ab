// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): what can shoot a projectile.
package org.bukkit.projectiles;

public interface ProjectileSource {
}
