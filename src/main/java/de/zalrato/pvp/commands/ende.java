package de.zalrato.pvp.commands;

import de.zalrato.pvp.anderes.permissions;
import de.zalrato.pvp.counts.restartcount;
import de.zalrato.pvp.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ende implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player))
			return true;
		
		Player p = (Player) sender;
		
		if(!p.hasPermission(permissions.owner) && !p.hasPermission(permissions.developer) && !p.isOp())
			return true;
		
		// Only while a game is running.
		if(!Main.game)
			return true;
		
		// game_cd counts the round's seconds up; only a round past 5 seconds can be ended.
		if(Main.game_cd <= 5)
			return true;
		
		p.sendMessage(Main.tag + "§6Das Spiel wird in kürze Stoppen!");
		
		// Ends the round the way gamecount does.
		Main.game = false;
		Main.game_c.cancel();
		Main.restart = true;
		restartcount.start();
		
		return true;
	}

}
