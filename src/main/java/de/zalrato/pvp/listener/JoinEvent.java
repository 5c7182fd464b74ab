/*
 * Prepares a player who joins while the server is in lobby state; at any other time the handler
 * does nothing. It clears the player's chat view, resets and equips them, and may start the lobby
 * countdown once enough players are online. It then assigns a team from the current sizes of the
 * blue and red sets on Main and teleports the player to the lobby spawn.
 */
package de.zalrato.pvp.listener;

import de.zalrato.pvp.anderes.kit;
import de.zalrato.pvp.anderes.remove;
import de.zalrato.pvp.anderes.server;
import de.zalrato.pvp.anderes.teleport;
import de.zalrato.pvp.counts.lobbycount;
import de.zalrato.pvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if(Main.lobby) {
		String message = " ";
		// Sends eleven messages of two to twelve spaces, which pushes earlier chat lines out of
		// view.
		for(int a=0;a<=10;a++) {
			message = message + " ";
			p.sendMessage(message);
		}
		Main.noteam.add(p);
		 e.setJoinMessage("§7" + p.getDisplayName() + " ist dem Spiel beigetreten!");
		 remove.clearPlayer(p);
		 kit.join(p);
		 if(Main.start1)
		 Main.start1 = true;
			// The join that reaches min_Pl online players clears start2 and starts lobbycount.
			// Joins before that only announce the wait, and later joins skip this block.
			if(Main.start2) {
				if(Bukkit.getOnlinePlayers().size() < Main.min_Pl) {
					for(Player a : Bukkit.getOnlinePlayers()) {
					a.sendMessage(Main.tag + "§cWarte auf weitere Spieler.");
					}
				}else {
					Main.start2 = false;
					lobbycount.start();
				}
			}
			for(Player a : Bukkit.getOnlinePlayers()) {
				a.getWorld().setStorm(false);
				a.getWorld().setThundering(false);
				a.getWorld().setTime(500);
			}
		// Example: the first join goes to blue (0/0) and the second to red (1/0). A third join at
		// blue 1, red 1 matches no branch and stays in noteam, and at blue 1, red 2 the joiner is
		// sent to the server named in bungee_lobby.
		if(Main.blau.size() == 1 && Main.rot.size() == 2)
			server.connect(p, Main.bungee_lobby);
		else if(Main.blau.size() == 0 && Main.rot.size() == 0 || Main.blau.size() == 1 && Main.rot.size() == 2) {
			Main.blau.add(p);
			Main.noteam.remove(p);
		}
		else if(Main.blau.size() == 1 && Main.rot.size() == 0 || Main.blau.size() == 2 && Main.rot.size() == 1) {
			Main.rot.add(p);
			Main.noteam.remove(p);
		}
		else if(Main.blau.size() == 0 && Main.rot.size() == 1 || Main.blau.size() == 1 && Main.rot.size() == 2) {
			Main.blau.add(p);
			Main.noteam.remove(p);
		}
		// If the lobby location lookup throws, the exception is ignored and the player stays where
		// they joined.
		try {
		p.teleport(teleport.Location("lobby"));
		}catch(Exception e1) {}
	}
}
}
