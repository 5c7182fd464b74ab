/*
 * Listens for player logins but takes no action, leaving every login unchanged.
 */
package de.zalrato.pvp.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class PlayerLogin implements Listener {
	
	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
	}

}
