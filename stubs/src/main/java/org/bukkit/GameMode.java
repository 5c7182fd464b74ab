// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10).
package org.bukkit;

public enum GameMode { SURVIVAL, SPECTATOR }
