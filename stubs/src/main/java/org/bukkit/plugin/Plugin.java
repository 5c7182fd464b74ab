// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): a plug-in (a class here, an interface in Bukkit).
package org.bukkit.plugin;

public abstract class Plugin {
	public abstract PluginDescriptionFile getDescription();
	public abstract void onEnable();
	public abstract void onDisable();
}
