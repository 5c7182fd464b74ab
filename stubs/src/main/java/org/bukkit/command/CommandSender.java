// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10).
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
