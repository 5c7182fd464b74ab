// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): a command from the client, such as its respawn.
package net.minecraft.server.v1_10_R1;

public class PacketPlayInClientCommand implements Packet<Object> {
	public enum EnumClientCommand { PERFORM_RESPAWN }

	private final EnumClientCommand command;

	public PacketPlayInClientCommand(EnumClientCommand command) { this.command = command; }

	public EnumClientCommand a() { return command; }
}
