// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): a firework's effects and power.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.FireworkEffect;

public class FireworkMeta extends ItemMeta {
	private final List<FireworkEffect> effects = new ArrayList<FireworkEffect>();
	private int power;

	public void addEffects(FireworkEffect... effects) { this.effects.addAll(Arrays.asList(effects)); }
	/**
	 * No range check here; Bukkit rejects a power below 0 or above 127.
	 */
	public void setPower(int power) { this.power = power; }

	@Override
	public String toString() { return effects + " power " + power; }
}
