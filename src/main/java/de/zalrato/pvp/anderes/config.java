/*
 * Saves the shared configuration to its file, then loads it back from that file.
 */
package de.zalrato.pvp.anderes;

import de.zalrato.pvp.main.Main;

public class config {
	
	public static void reload() {
		try {
			Main.cfg.save(Main.file);
			Main.cfg.load(Main.file);
		} catch (Exception e) {
			
		}
	}

}
