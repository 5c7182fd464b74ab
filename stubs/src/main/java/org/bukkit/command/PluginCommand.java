// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): a command from plugin.yml and its executor.
package org.bukkit.command;

public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String usage) {
		this.usage = usage == null ? "" : usage;
	}

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	/** As in Bukkit, an executor that returns false has the sender shown the usage, if there is one. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (!executor.onCommand(sender, this, label, args) && usage.length() > 0)
			for (String line : usage.replace("<command>", label).split("\n"))
				sender.sendMessage(line);
		return true;
	}
}
