package de.zalrato.pvp.commands;

import de.zalrato.pvp.anderes.permissions;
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
		
		// At 5 or below nothing happens, so the command can only shorten the countdown, never
		// lengthen it.
		if(Main.game_cd <= 5)
			return true;
		
		p.sendMessage(Main.tag + "§6Das Spiel wird in kürze Stoppen!");
		
		Main.game_cd = 1;
		
		return false;
	}

}
