// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): the sounds the plug-in plays (the stand-in plays none).
package org.bukkit;

public enum Sound { ENTITY_GHAST_AMBIENT, ENTITY_GHAST_HURT, ENTITY_PLAYER_BIG_FALL, ENTITY_PLAYER_LEVELUP, ENTITY_ZOMBIE_AMBIENT, RECORD_13 }
