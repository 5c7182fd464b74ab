// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): the console; what it receives is printed as "[console] text".
package org.bukkit.command;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {
	public void sendMessage(String message) { Bukkit.getServer().print("[console] " + message); }
}
