/*
 * On each move, a sprinting player gets a hunger effect, renewed with every move event for as long
 * as the sprint lasts.
 */
package de.zalrato.pvp.anderes.ingame;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class RUN_MOTHERFUCKER_RUN implements Listener{
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		
		Player player = e.getPlayer();
		
		// Duration is 20 * 2 = 40 ticks, two seconds at twenty ticks a second; amplifier 13 means
		// level 14.
		if(player.isSprinting())
			player.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 20 * 2, 13));
		
	}
	
}
