/*
 * Cancels damage to players outside a running round and damage from falling, lava, drowning and
 * fire, and turns a fall into the void into a teleport back to the player's spawn. A second
 * handler cancels hits between members of the same team and hits from spectators on team players.
 * Both handlers read the team sets and round flags kept as static fields on Main.
 */
package de.zalrato.pvp.listener;

import de.zalrato.pvp.anderes.teleport;
import de.zalrato.pvp.main.Main;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public class DamageEvent implements Listener {
	
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if(e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			// While lobby is set or no game runs, all damage to a player is cancelled. The later
			// checks only add further cancels and never undo this one.
			if(Main.lobby ||!Main.game)
				e.setCancelled(true);
			if(Main.spec.contains(p))
				e.setCancelled(true);
			if(e.getCause() == DamageCause.FALL)
				e.setCancelled(true);
			if(e.getCause() == DamageCause.LAVA )
				e.setCancelled(true);
			if(e.getCause() == DamageCause.DROWNING)
				e.setCancelled(true);
			if(e.getCause() == DamageCause.FIRE_TICK)
				e.setCancelled(true);
			if(e.getCause() == DamageCause.FIRE)
				e.setCancelled(true);
			// A fall into the void never kills through damage. The player is moved to a spawn
			// chosen by team, and when that lookup throws, a team player is killed instead while a
			// spectator stays where they are.
			if(e.getCause() == DamageCause.VOID) {
				e.setCancelled(true);
				double h = p.getHealth();
				if(Main.rot.contains(p)) 
					try {
					p.teleport(teleport.Location("rot"));
					p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_BIG_FALL, 1, 1);
					}catch(Exception e2) {
						p.setHealth(0);
						System.out.println("ROT SPAWN FEHLT!");
					}
				else if(Main.blau.contains(p))
					try {
						p.teleport(teleport.Location("blau"));
						p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_BIG_FALL, 1, 1);
						}catch(Exception e2) {
							p.setHealth(0);
							System.out.println("BLAU SPAWN FEHLT!");
						}
				else if(Main.spec.contains(p))
					try {
						p.teleport(teleport.Location("spectator"));
						p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_BIG_FALL, 1, 1);
						}catch(Exception e2) {
							System.out.println("SPECTATOR SPAWN FEHLT!");
						}
				// The check uses the health read before the teleport: a player at 20 drops to 8
				// (four hearts), and one at 5 keeps 5.
				if(!Main.spec.contains(p) && h >= 8.0)
				p.setHealth(8.0);
			}
		}
	}
	
	@EventHandler 
	public void onDamageByEntity(EntityDamageByEntityEvent e) {
		// This runs for hits on any entity, not only on players, so the lobby cancel covers every
		// such hit.
		if(Main.lobby ||!Main.game)
			e.setCancelled(true);
		// A projectile's attacker is its shooter. The casts throw when either side is not a player,
		// such as a mob or its projectile, and the empty catch leaves the event as it is.
		try {
		Player damager = (Player) (e.getDamager() instanceof Projectile ? ((Projectile) e.getDamager()).getShooter() : e.getDamager());
		Player p = (Player) e.getEntity();
		// Hits within the same team are cancelled for both teams, while a hit between a blue and a
		// red player goes through.
		if(Main.blau.contains(p) && Main.blau.contains(damager))
			e.setCancelled(true);
		if(Main.rot.contains(p) && Main.rot.contains(damager))
			e.setCancelled(true);
		// A spectator hitting a team player is cancelled.
		if(Main.rot.contains(p) && Main.spec.contains(damager))
			e.setCancelled(true);
		if(Main.blau.contains(p) && Main.spec.contains(damager))
			e.setCancelled(true);
		}catch(Exception e1) {}
		
	}

}
