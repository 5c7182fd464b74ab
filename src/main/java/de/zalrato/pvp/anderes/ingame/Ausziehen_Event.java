/*
 * Cancels every inventory click and every player item drop, so items stay where they are while
 * these handlers are registered.
 */
package de.zalrato.pvp.anderes.ingame;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;

public class Ausziehen_Event implements Listener {
	
	@EventHandler
	public void onAusziehen(InventoryClickEvent e) {
		e.setCancelled(true);
	
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		
		e.setCancelled(true);
	}
}
