// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): the plug-in's main class extends this.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin extends Plugin {
	PluginDescriptionFile description;

	public PluginDescriptionFile getDescription() { return description; }
	public Server getServer() { return Bukkit.getServer(); }
	/**
	 * No owner check; Bukkit returns null for a command of another plug-in.
	 */
	public PluginCommand getCommand(String name) { return getServer().getPluginCommand(name); }
	public void onEnable() { }
	public void onDisable() { }
}
