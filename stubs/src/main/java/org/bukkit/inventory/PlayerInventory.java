// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): a player's 41 slots as in 1.10: 0-35 storage (0-8 the
// hotbar), 36 boots, 37 leggings, 38 chestplate, 39 helmet, 40 off hand.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	public PlayerInventory() { super(41); }

	public void setBoots(ItemStack boots) { setItem(36, boots); }
	public void setChestplate(ItemStack chestplate) { setItem(38, chestplate); }
	public void setHelmet(ItemStack helmet) { setItem(39, helmet); }
	public void setItemInOffHand(ItemStack item) { setItem(40, item); }
}
