/*
 * Replaces normal chat delivery: every chat event is cancelled and, while Main.chat is set, the
 * message is rebroadcast to each online player, coloured by the sender's team list. Spectators get
 * a marked format and, during a running game, a notice that chat is off.
 */
package de.zalrato.pvp.listener;

import de.zalrato.pvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatEvent implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// Cancelling first stops default delivery, so when Main.chat is false the message is
		// dropped without telling the sender.
		e.setCancelled(true);
		if(Main.chat) {
			if(!Main.spec.contains(p)) {
				if(!Main.game) {
					// blau is checked before rot, so a player in both lists gets the §3 colour; a
					// player in neither gets grey §7.
					if(Main.blau.contains(p)) {
						for(Player all : Bukkit.getOnlinePlayers()) {
							all.sendMessage("§3" + p.getDisplayName() + " §e§l»§f " + e.getMessage());
						}
					}else if(Main.rot.contains(p)) {
						for(Player all : Bukkit.getOnlinePlayers()) {
							all.sendMessage("§c" + p.getDisplayName() + " §e§l»§f " + e.getMessage());
						}
					}else {
						for(Player all : Bukkit.getOnlinePlayers()) {
							all.sendMessage("§7" + p.getDisplayName() + " §e§l»§f " + e.getMessage());
						}
					}
				} else {
					if(Main.blau.contains(p)) {
						for(Player all : Bukkit.getOnlinePlayers()) {
							all.sendMessage("§3" + p.getDisplayName() + " §e§l»§f " + e.getMessage());
						}
					}else if(Main.rot.contains(p)) {
						for(Player all : Bukkit.getOnlinePlayers()) {
							all.sendMessage("§c" + p.getDisplayName() + " §e§l»§f " + e.getMessage());
						}
					}else {
						for(Player all : Bukkit.getOnlinePlayers()) {
							all.sendMessage("§7" + p.getDisplayName() + " §e§l»§f " + e.getMessage());
						}
					}
				}
			}else {
				// Spectators may only chat while no game is running
				if(!Main.game ) {
				for(Player all : Bukkit.getOnlinePlayers()) {
					all.sendMessage("§8[§4§l✖§8] §7" + p.getDisplayName() + " §c»§f " + e.getMessage());
				}
			}else {
				e.setCancelled(true);
				// Only the sender sees this notice.
				p.sendMessage(Main.tag + "§cDer Chat ist deaktiviert!");
			}
			}
		}
	}
}
