// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): a chat line; position 2 is the action bar.
package net.minecraft.server.v1_10_R1;

public class PacketPlayOutChat implements Packet<Object> {
	private final IChatBaseComponent text;
	private final byte position;

	public PacketPlayOutChat(IChatBaseComponent text, byte position) {
		this.text = text;
		this.position = position;
	}

	@Override
	public String toString() { return (position == 2 ? "actionbar: " : "") + text.toPlainText(); }
}
