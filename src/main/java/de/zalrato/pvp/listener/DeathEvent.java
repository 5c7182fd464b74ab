/*
 * Handles a player's death. It announces the death to everyone online and, when there is a killer,
 * spawns a firework in the other team's colour. It then moves the dead player into the spectators
 * and ends the round once either team is empty. One tick later it forces a respawn through the
 * server's own client-command packet, gives the spectator kit and teleports the player to the
 * killer or to the spectator spawn.
 */
package de.zalrato.pvp.listener;

import de.zalrato.pvp.anderes.kit;
import de.zalrato.pvp.anderes.teleport;
import de.zalrato.pvp.counts.restartcount;
import de.zalrato.pvp.main.Main;

import net.minecraft.server.v1_10_R1.PacketPlayInClientCommand;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.FireworkEffect.Type;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.meta.FireworkMeta;

public class DeathEvent implements Listener {

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		// A null death message stops the default broadcast, since each player gets the custom
		// message below.
		e.setDeathMessage(null);
		Player p = e.getEntity();
		Player kl = p.getKiller();
		// A death without a killer, such as from the void or from hunger, is announced as a fall.
		String killer = kl == null ? null : kl.getDisplayName();
		String player = p.getDisplayName();
		
		for(Player a : Bukkit.getOnlinePlayers()) {
			// These team checks must run before the player is moved to spectators further down, or
			// every death would be announced as a fall. The firework call sits inside the loop, so
			// one firework is spawned for each online player.
			if(kl != null && Main.rot.contains(p)) {
				a.sendMessage(Main.tag + "§c" + player + " §6wurde von §b" + killer + "§6 getötet!");
				blauf(p);
			}
			else if(kl != null && Main.blau.contains(p)) {
				a.sendMessage(Main.tag + "§b" + player + " §6wurde von §c" + killer + "§6 getötet!");
				rotf(p);
			}
			else {
				a.sendMessage(Main.tag + "§6" + player + " ist gefallen!");
			}
		}
		// The last branch handles a player in neither team: removing them from both sets changes
		// nothing, and they still become a spectator.
		if(Main.blau.contains(p)) {
			Main.blau.remove(p);
			Main.spec.add(p);
		}
		else if(Main.rot.contains(p)) {
			Main.rot.remove(p);
			Main.spec.add(p);
		}
		else {
			Main.blau.remove(p);
			Main.rot.remove(p);
			Main.spec.add(p);
		}
		// The round ends as soon as one team has no members left. For example, with blue {A} and
		// red {B, C}, A's death empties blue, stops the game task and starts the restart
		// countdown.
		if(Main.rot.size() == 0 || Main.blau.size() == 0) {
			Main.chat = false;
			Main.game = false;
			Main.game_c.cancel();
			Main.restart = true;
				restartcount.start();
				try {
					// Removes every entity that is not a player, such as dropped items and arrows,
					// from all worlds.
					for(World w : Bukkit.getWorlds())
						for(Entity en : w.getEntities())
							if(!(en instanceof Player))
							en.remove();
		}catch(Exception e1) {}
		}
		try {
		// The task runs one tick later on the main thread and uses p and kl captured from this
		// call.
		Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
			public void run() {
				PacketPlayInClientCommand packet = new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN);
				CraftPlayer cp = (CraftPlayer) p;
				// Passing the respawn command to the player's connection makes the server act as
				// if the client had pressed respawn.
				cp.getHandle().playerConnection.a(packet);
				kit.spectator(p);
				try {
				// When there is no killer, kl is null and the call throws, so the catch sends the
				// player to the spectator spawn.
				p.teleport(kl.getLocation());
				}catch(Exception e2) {
					p.teleport(teleport.Location("spectator"));
				}
			}
		},1L);
		}catch(Exception e1) {}
	}
	
	/**
	 * Spawns at the player's eyes a firework with a flickering large aqua ball that fades to
	 * olive. It is used when a red player is killed.
	 */
	public void blauf(Player p) {
		Location loc = p.getEyeLocation();
		Firework fire = p.getWorld().spawn(loc, Firework.class);
		FireworkMeta firem = fire.getFireworkMeta();
		
		firem.addEffects(FireworkEffect.builder().withColor(Color.AQUA).withFade(Color.OLIVE).withFlicker().with(Type.BALL_LARGE).build());
		firem.setPower(1);
		fire.setFireworkMeta(firem);
	}
	
	/**
	 * Works like blauf but with red, and is used when a blue player is killed.
	 */
	public void rotf(Player p) {
		Location loc = p.getEyeLocation();
		Firework fire = p.getWorld().spawn(loc, Firework.class);
		FireworkMeta firem = fire.getFireworkMeta();
		
		firem.addEffects(FireworkEffect.builder().withColor(Color.RED).withFade(Color.OLIVE).withFlicker().with(Type.BALL_LARGE).build());
		firem.setPower(1);
		fire.setFireworkMeta(firem);
	}
}
