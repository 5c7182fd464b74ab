/*
 * Stops hunger from changing in the lobby, during the restart phase and for spectators by
 * cancelling their food level changes.
 */
package de.zalrato.pvp.listener;

import de.zalrato.pvp.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class FoodEvent implements Listener {
	
	@EventHandler 
	public void onFoodChange(FoodLevelChangeEvent e) {
		Player p = (Player) e.getEntity();
		// This handler only ever cancels, so during a round the food level of team players changes
		// as usual.
		if(Main.lobby || Main.restart)
			e.setCancelled(true);
		if(Main.spec.contains(p))
			e.setCancelled(true);
	}

}
