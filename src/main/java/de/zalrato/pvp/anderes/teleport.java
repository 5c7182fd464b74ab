/*
 * Stores and reads locations in the shared config under a key prefix, with world, x, y, z, yaw and
 * pitch as sub-keys; setLocation writes them and then saves and reloads through config.reload.
 */
package de.zalrato.pvp.anderes;

import de.zalrato.pvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class teleport {
	public static Location Location(String s) {
		
		// Missing number keys read as 0; yaw and pitch are read as doubles and cast to float.
		Location location = new Location(Bukkit.getWorld(Main.cfg.getString(s + ".world")), 
				Main.cfg.getDouble(s + ".x"), 
				Main.cfg.getDouble(s + ".y"), 
				Main.cfg.getDouble(s + ".z"), 
				(float) Main.cfg.getDouble(s + ".yaw"), 
				(float) Main.cfg.getDouble(s + ".pitch"));
		
		return location;
	}
	
	public static void setLocation(String s, Location loc) {
		
		Main.cfg.set(s + ".world", loc.getWorld().getName());
		Main.cfg.set(s + ".x", loc.getX());
		Main.cfg.set(s + ".y", loc.getY());
		Main.cfg.set(s + ".z", loc.getZ());
		Main.cfg.set(s + ".yaw", loc.getYaw());
		Main.cfg.set(s + ".pitch", loc.getPitch());
		config.reload();
	}

}
