// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): a command, as its executor receives it.
package org.bukkit.command;

public class Command {
}
