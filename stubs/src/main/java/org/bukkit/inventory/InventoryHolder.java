// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): what owns an inventory.
package org.bukkit.inventory;

public interface InventoryHolder {
}
