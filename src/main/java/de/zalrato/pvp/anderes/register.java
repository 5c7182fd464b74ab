/*
 * Does the plugin's startup wiring: opens the outgoing BungeeCord messaging channel, registers a
 * new instance of each listener with the plugin manager under Main.m, then schedules a console
 * notice.
 */
package de.zalrato.pvp.anderes;

import de.zalrato.pvp.listener.BuildEvent;
import de.zalrato.pvp.listener.ChatEvent;
import de.zalrato.pvp.listener.ChestEvent;
import de.zalrato.pvp.listener.ClickEvent;
import de.zalrato.pvp.listener.DamageEvent;
import de.zalrato.pvp.listener.DeathEvent;
import de.zalrato.pvp.listener.FoodEvent;
import de.zalrato.pvp.listener.ItemEvent;
import de.zalrato.pvp.listener.JoinEvent;
import de.zalrato.pvp.listener.PlayerLogin;
import de.zalrato.pvp.listener.QuitEvent;
import de.zalrato.pvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class register {
	
	/**
	 * The outgoing channel must be registered before the plugin can send plugin messages on
	 * BungeeCord.
	 */
	public static void plugin() {
		
		//Plugin Nachricht
		Bukkit.getMessenger().registerOutgoingPluginChannel(Main.m, "BungeeCord");
		
		//Listener
		PluginManager pm = Bukkit.getPluginManager();
		// Each listener is a fresh instance; handlers only fire once registered here.
		pm.registerEvents(new BuildEvent(), Main.m);
		pm.registerEvents(new ChatEvent(), Main.m);
		pm.registerEvents(new ChestEvent(), Main.m);
		pm.registerEvents(new ClickEvent(), Main.m);
		pm.registerEvents(new DamageEvent(), Main.m);
		pm.registerEvents(new DeathEvent(), Main.m);
		pm.registerEvents(new FoodEvent(), Main.m);
		pm.registerEvents(new ItemEvent(), Main.m);
		pm.registerEvents(new JoinEvent(), Main.m);
		pm.registerEvents(new QuitEvent(), Main.m);
		pm.registerEvents(new PlayerLogin(), Main.m);
		
		//ConsolenNachricht
				Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
					
					@Override
					public void run() {
						
						// scheduleSyncDelayedTask takes ticks, so 20L runs this on the main thread
						// about one second after scheduling.
						Bukkit.getConsoleSender().sendMessage(Main.tag + "§aAktiviert");
						
						
					}
					
					
				}, 20L);
		
		
	}

}
