/*
 * Applies the same rules to picking up and dropping items. In the lobby, only players with the
 * owner or developer permission may do either, and only while bauen is set. During a round,
 * spectators are blocked and everyone else is explicitly allowed.
 */
package de.zalrato.pvp.listener;

import de.zalrato.pvp.anderes.permissions;
import de.zalrato.pvp.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class ItemEvent implements Listener {
	
	@EventHandler
	public void onPickup(PlayerPickupItemEvent e) {
		Player p = e.getPlayer();
		if(Main.lobby) {
			if(Main.bauen) {
				if(!p.hasPermission(permissions.owner) && !p.hasPermission(permissions.developer))
					e.setCancelled(true);
			}else  
				e.setCancelled(true);
		}
		else {
			// Setting cancelled to false also overrides a cancel set by any listener that ran
			// before this one.
			if(Main.spec.contains(p))
				e.setCancelled(true);
			else
				e.setCancelled(false); 
		}
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		Player p = e.getPlayer();
		if(Main.lobby) {
			if(Main.bauen) {
				if(!p.hasPermission(permissions.owner) && !p.hasPermission(permissions.developer))
					e.setCancelled(true);
			}else  
				e.setCancelled(true);
		}
		else {
			if(Main.spec.contains(p))
				e.setCancelled(true);
			else
				e.setCancelled(false);
		}
	}

}
