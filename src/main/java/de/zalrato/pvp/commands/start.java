/*
 * Lets op, owner, developer, admin or youtuber players set the lobby counter to 5 while the lobby
 * phase is on.
 */
package de.zalrato.pvp.commands;

import de.zalrato.pvp.anderes.permissions;
import de.zalrato.pvp.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class start implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player))
			return true;
		
		Player p = (Player) sender;
		
		if(!p.hasPermission(permissions.owner) && !p.hasPermission(permissions.developer) && !p.hasPermission(permissions.admin) && !p.hasPermission(permissions.youtuber) && !p.isOp())
			return true;
		
		if(!Main.lobby)
			return true;
		
		// Changes the counter only above 10: 30 becomes 5, while 8 is left as it is.
		if(Main.lobby_cd <= 10)
			return true;
		
		p.sendMessage(Main.tag + "§aDas Spiel wird in kürze Starten!");
		
		Main.lobby_cd = 5;
		
		return true;
	}

}
