// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): a plain chat text.
package net.minecraft.server.v1_10_R1;

public class ChatComponentText implements IChatBaseComponent {
	private final String text;

	public ChatComponentText(String text) { this.text = text; }

	public String toPlainText() { return text; }
}
