/*
 * On quit, hides the quit message and removes the player from the tab list and from whichever team
 * or spectator set holds them. If a game is running and either team is then empty, it ends the
 * round, starts the restart countdown and clears all non-player entities.
 */
package de.zalrato.pvp.listener;

import de.zalrato.pvp.anderes.api;
import de.zalrato.pvp.counts.restartcount;
import de.zalrato.pvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitEvent implements Listener {

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		e.setQuitMessage(null);
		Player p = e.getPlayer();
		api.removetablist(p);
		// A quit outside a running round sets lobby; during a round the round's rules stay.
		if(!Main.lobby && !Main.game)
		Main.lobby = true;
		// Only the first set found to contain the player has them removed.
		if(Main.rot.contains(p))
			Main.rot.remove(p);
		else if(Main.blau.contains(p))
			Main.blau.remove(p);
		else if(Main.spec.contains(p))
			Main.spec.remove(p);
		else if(Main.noteam.contains(p))
			Main.noteam.remove(p);
		if(Main.rot.size() == 0 || Main.blau.size() == 0) {
			// Outside a running round an empty team is normal, for example in the lobby, so
			// nothing more is done.
			if(!Main.game)
				return;
			// Unlike the death handler, this leaves Main.chat unchanged.
			Main.game = false;
			Main.game_c.cancel();
			Main.restart = true;
				restartcount.start();
				try {
					for(World w : Bukkit.getWorlds())
						for(Entity en : w.getEntities())
							if(!(en instanceof Player))
							en.remove();
				}catch(Exception e1) {}
		}
	}
}
