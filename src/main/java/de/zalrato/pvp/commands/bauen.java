/*
 * Toggles the shared Main.bauen flag with /bauen an or aus for op, owner or developer players,
 * announcing the change to every online player.
 */
package de.zalrato.pvp.commands;

import de.zalrato.pvp.anderes.permissions;
import de.zalrato.pvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class bauen implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player))
			return true;
		
		Player p = (Player) sender;
		
		// Returning true here gives non-players and unauthorized players no reply, since Bukkit
		// shows usage only on false.
		if(!p.hasPermission(permissions.owner) && !p.hasPermission(permissions.developer) && !p.isOp())
			return true;
		
		if(args.length == 0) {
			
			p.sendMessage(Main.tag + "§6/bauen §7<§can§7,§caus§7>");
			
			return true;
		}
		
		if(args.length == 1) {
			
			if(args[0].equalsIgnoreCase("an")) {
				
				for(Player player : Bukkit.getOnlinePlayers()) {
					
					if(!p.hasPermission(permissions.owner) && !p.hasPermission(permissions.developer) && !p.hasPermission(permissions.architket))
						return true;
					
					player.sendMessage(Main.tag + "§aMan kann nun Bauen!");
					
				}
				
				Main.bauen = true;
				
				return true;
				
			}
			
			if(args[0].equalsIgnoreCase("aus")) {
				
				for(Player player : Bukkit.getOnlinePlayers()) {
					
					if(!p.hasPermission(permissions.owner) && !p.hasPermission(permissions.developer) && !p.hasPermission(permissions.architket))
						return true;
					
					player.sendMessage(Main.tag + "§cMan kann nicht mehr Bauen!");
					
				}
				
				Main.bauen = false;
				
				return true;
				
			}
			
		}
		
		// Reached with two or more arguments or an unknown single one; false makes Bukkit print
		// the command's usage text.
		return false;
	}
}
