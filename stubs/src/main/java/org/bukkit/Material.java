// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): the materials the plug-in and the console name, with the 1.10 item ids that the plug-in uses by number.
package org.bukkit;

public enum Material {
	STONE, CHEST, ENDER_CHEST, DISPENSER, DROPPER, SLIME_BALL, WRITTEN_BOOK, STICK, ARROW, BOW, FISHING_ROD,
	WOOD_SWORD, IRON_AXE, SHIELD, ELYTRA, EXP_BOTTLE, COOKED_BEEF, GOLDEN_APPLE, DIAMOND, IRON_INGOT,
	LEATHER_CHESTPLATE, LEATHER_BOOTS, CHAINMAIL_CHESTPLATE, CHAINMAIL_BOOTS, IRON_HELMET, IRON_CHESTPLATE,
	IRON_LEGGINGS, IRON_BOOTS, GOLD_CHESTPLATE, GOLD_LEGGINGS, DIAMOND_HELMET, DIAMOND_BOOTS,
	INK_SACK(351), POTION(373), SKULL_ITEM(397), SPECTRAL_ARROW(439);

	private final int id;

	Material() { this(-1); }
	Material(int id) { this.id = id; }

	public static Material getMaterial(int id) {
		for (Material m : values())
			if (m.id == id)
				return m;
		return null;
	}
}
