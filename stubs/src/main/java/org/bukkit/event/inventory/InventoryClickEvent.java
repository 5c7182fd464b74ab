// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): a click on a slot of the player's inventory.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;

public class InventoryClickEvent extends Event {
}
