/*
 * Cancels breaking and placing whenever bauen refuses the player.
 */
package de.zalrato.pvp.listener;

import de.zalrato.pvp.anderes.permissions;
import de.zalrato.pvp.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Breaking and placing follow ItemEvent's rule, with architket beside owner and developer as /bauen
 * checks them.
 */
public class BuildEvent implements Listener {
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if(!bauen(e.getPlayer()))
			e.setCancelled(true);
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if(!bauen(e.getPlayer()))
			e.setCancelled(true);
	}
	
	/**
	 * In the lobby the Main.bauen switch and one of three roles are both needed. Otherwise only
	 * Main.spec counts, so a team player without a role builds and a spectator with a role does
	 * not.
	 */
	private static boolean bauen(Player p) {
		if(Main.lobby)
			return Main.bauen && (p.hasPermission(permissions.owner) || p.hasPermission(permissions.developer) || p.hasPermission(permissions.architket));
		return !Main.spec.contains(p);
	}

}
