// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): a stack of items with its data (durability) and meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }

	public ItemStack(Material type, int amount, short damage) {
		if (type == null)
			throw new IllegalArgumentException("Material cannot be null");
		this.type = type;
		this.amount = amount;
		durability = damage;
	}

	/** By the 1.10 item id. */
	@Deprecated
	public ItemStack(int type, int amount, short damage) { this(Material.getMaterial(type), amount, damage); }

	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount, stack.durability);
		// Shares the meta object with the source stack, where Bukkit gives the copy its own meta.
		meta = stack.meta;
	}

	public Material getType() { return type; }
	public short getDurability() { return durability; }
	public void setDurability(short durability) { this.durability = durability; }

	/**
	 * Makes the meta on first call, then always returns that same object, so edits apply without
	 * setItemMeta; Bukkit returns a fresh copy each call.
	 */
	public ItemMeta getItemMeta() {
		if (meta == null)
			meta = type == Material.WRITTEN_BOOK ? new BookMeta() : type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
		return meta;
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta;
		return true;
	}

	@Override
	public String toString() { return type + (durability != 0 ? ":" + durability : "") + " x" + amount + (meta == null ? "" : meta.toString()); }
}
