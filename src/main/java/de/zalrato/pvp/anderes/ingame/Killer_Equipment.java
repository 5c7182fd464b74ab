/*
 * Cancels every item-wear event of a player in Main.blau; players outside that list wear their
 * items as usual.
 */
package de.zalrato.pvp.anderes.ingame;

import de.zalrato.pvp.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemDamageEvent;

public class Killer_Equipment implements Listener {
	
	@EventHandler
	public void onItemDamage(PlayerItemDamageEvent e) {
		
		// The killer's equipment from gamecount never wears out.
		if(Main.blau.contains(e.getPlayer()))
			e.setCancelled(true);
		
	}

}
