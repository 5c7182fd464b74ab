package de.zalrato.pvp.anderes;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class remove {
	
	public static void clearPlayer(Player p) {
		
		// The player inventory's slots include the armour and the off hand.
		p.getInventory().clear();
		
		for(PotionEffect effect : p.getActivePotionEffects())
			p.removePotionEffect(effect.getType());
		
		// Maximum first, because setHealth above the current maximum throws.
		p.setMaxHealth(20);
		p.setHealth(20);
		p.setFoodLevel(20);
		p.setGameMode(GameMode.SURVIVAL);
		
	}

}
