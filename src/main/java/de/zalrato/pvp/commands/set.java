/*
 * Saves the sender's current location as one of four spawn points, lobby, blau, rot or spectator,
 * through teleport.setLocation, which also writes the config file. Only op, owner or developer
 * players can use it; others and the console get no reply.
 */
package de.zalrato.pvp.commands;

import de.zalrato.pvp.anderes.permissions;
import de.zalrato.pvp.anderes.teleport;
import de.zalrato.pvp.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class set implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player))
			return true;
		
		Player p = (Player) sender;
		
		if(!p.hasPermission(permissions.owner) && !p.hasPermission(permissions.developer) && !p.isOp())
			return true;
		
		// With no argument only the usage line is sent, since the block below needs at least one.
		if(args.length == 0)
			p.sendMessage(Main.tag + "§6/set §c<§elobby,blau,rot,spectator§c>");
		
		// Only the first argument is read, matched ignoring case; extra arguments are ignored.
		if(args.length >= 1) {
			
			if(args[0].equalsIgnoreCase("lobby")) {
				
				teleport.setLocation("lobby", p.getLocation());
				p.sendMessage(Main.tag + "§aDu hast erfolgreich die Lobby gesetzt.");
				
			} else if(args[0].equalsIgnoreCase("blau")) {
				
				teleport.setLocation("blau", p.getLocation());
				p.sendMessage(Main.tag + "§aDu hast erfolgreich den spawn für das Team §b§lBlau§a gesetzt.");
				
			} else if(args[0].equalsIgnoreCase("rot")) {
				
				teleport.setLocation("rot", p.getLocation());
				p.sendMessage(Main.tag + "§aDu hast erfolgreich den spawn für das Team §c§lRot§a gesetzt.");
				
			} else if(args[0].equalsIgnoreCase("spectator")) {
				
				teleport.setLocation("spectator", p.getLocation());
				p.sendMessage(Main.tag + "§aDu hast erfolgreich den Spectator spawn gesetzt.");
				
			} else 
				p.sendMessage(Main.tag + "§6/set §c<§elobby,blau,rot,spectator§c>");
			
		}
		
		// Always true, so Bukkit never adds its own usage text; the custom usage line stands in
		// for it.
		return true;
	}

}
