// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): the static door to the one running server.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Has only the few static calls that the plug-in and the tests use, and each one just forwards to
 * the server last set.
 */
public final class Bukkit {
	private static Server server;

	public static Server getServer() { return server; }
	/** Unlike Bukkit, a new stand-in server may replace the last one (each test starts its own). */
	public static void setServer(Server server) { Bukkit.server = server; }
	public static String getMotd() { return server.getMotd(); }
	public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
	public static List<World> getWorlds() { return server.getWorlds(); }
	public static World getWorld(String name) { return server.getWorld(name); }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	public static Messenger getMessenger() { return server.getMessenger(); }
	public static BukkitScheduler getScheduler() { return server.getScheduler(); }
	public static ConsoleCommandSender getConsoleSender() { return server.getConsoleSender(); }
	public static boolean dispatchCommand(CommandSender sender, String commandLine) { return server.dispatchCommand(sender, commandLine); }
	public static Inventory createInventory(InventoryHolder owner, InventoryType type) { return server.createInventory(owner, type); }
}
