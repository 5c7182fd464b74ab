// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10).
package org.bukkit.event;

public interface Listener {
}
