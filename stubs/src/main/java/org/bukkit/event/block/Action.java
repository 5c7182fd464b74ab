// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10).
package org.bukkit.event.block;

public enum Action { RIGHT_CLICK_BLOCK, RIGHT_CLICK_AIR }
