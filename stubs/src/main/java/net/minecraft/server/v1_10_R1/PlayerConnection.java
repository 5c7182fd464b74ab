// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): a player's connection. Packets sent to the player are
// printed as the player receives them; the client's respawn command respawns the player.
package net.minecraft.server.v1_10_R1;

public class PlayerConnection {
	public final EntityPlayer player;

	public PlayerConnection(EntityPlayer player) { this.player = player; }

	public void sendPacket(Packet<?> packet) { player.getBukkitEntity().receive(packet.toString()); }

	public void a(PacketPlayInClientCommand packet) {
		if (packet.a() == PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN)
			player.getBukkitEntity().respawn();
	}
}
