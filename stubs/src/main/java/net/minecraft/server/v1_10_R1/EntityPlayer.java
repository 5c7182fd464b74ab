// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): the server's side of a player.
package net.minecraft.server.v1_10_R1;

import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;

public class EntityPlayer {
	public PlayerConnection playerConnection;
	private final CraftPlayer bukkitEntity;

	public EntityPlayer(CraftPlayer bukkitEntity) {
		this.bukkitEntity = bukkitEntity;
		playerConnection = new PlayerConnection(this);
	}

	public CraftPlayer getBukkitEntity() { return bukkitEntity; }
}
