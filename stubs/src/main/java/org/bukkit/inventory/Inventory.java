// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): numbered slots of items (a class here, an interface in Bukkit).
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] items;

	public Inventory(int size) { items = new ItemStack[size]; }

	public ItemStack getItem(int index) { return items[index]; }
	public void setItem(int index, ItemStack item) { items[index] = item; }

	public void clear() {
		for (int i = 0; i < items.length; i++)
			items[i] = null;
	}

	public int firstEmpty() {
		for (int i = 0; i < items.length; i++)
			if (items[i] == null)
				return i;
		return -1;
	}

	/** The filled slots, as {slot=item, ...}. */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder("{");
		for (int i = 0; i < items.length; i++)
			if (items[i] != null)
				s.append(s.length() > 1 ? ", " : "").append(i).append('=').append(items[i]);
		return s.append('}').toString();
	}
}
