// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): a player's block broken.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockBreakEvent extends Event {
	private final Player player;

	public BlockBreakEvent(Player player) { this.player = player; }

	public Player getPlayer() { return player; }
}
