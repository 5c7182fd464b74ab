// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerItemDamageEvent extends PlayerEvent {
	public PlayerItemDamageEvent(Player player) { super(player); }
}
