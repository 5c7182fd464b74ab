// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): the potion effect types the plug-in gives (an enum here).
package org.bukkit.potion;

public enum PotionEffectType { SLOW, SLOW_DIGGING, INCREASE_DAMAGE, JUMP, BLINDNESS, HUNGER, WEAKNESS, INVISIBILITY, ABSORPTION, SATURATION }
