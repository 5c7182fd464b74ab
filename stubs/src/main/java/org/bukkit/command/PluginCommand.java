// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): a command from plugin.yml and its executor.
package org.bukkit.command;

public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	/** As in Bukkit, a command with no usage in plugin.yml has "/name" for it. */
	public PluginCommand(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	/** As in Bukkit, an executor that returns false has the sender shown the usage. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (!executor.onCommand(sender, this, label, args))
			for (String line : usage.replace("<command>", label).split("\n"))
				sender.sendMessage(line);
		return true;
	}
}
