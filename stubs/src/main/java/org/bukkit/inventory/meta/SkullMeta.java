// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): a player head's owner.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	private String owner;

	public boolean setOwner(String owner) { this.owner = owner; return true; }

	@Override
	public String toString() { return super.toString() + " owner " + owner; }
}
