// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10).
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
