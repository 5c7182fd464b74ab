/*
 * Sends a player to the BungeeCord lobby server named by Main.bungee_lobby on a right click, in
 * the air or on a block, with the named slime ball in hand. Left clicks, other items and an empty
 * hand are ignored.
 */
package de.zalrato.pvp.listener;

import de.zalrato.pvp.anderes.server;
import de.zalrato.pvp.main.Main;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class ClickEvent implements Listener {
	
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		if(e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK)
			return;
		ItemStack item = e.getItem();
		// The lobby item that kit.join puts in slot 8.
		if(item != null && item.getType() == Material.SLIME_BALL && "§c➲ §7Zurück zur Lobby".equals(item.getItemMeta().getDisplayName()))
			server.connect(e.getPlayer(), Main.bungee_lobby);
	}

}
