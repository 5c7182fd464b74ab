// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): a title, a subtitle, or their fade-in, stay and
// fade-out times in ticks.
package net.minecraft.server.v1_10_R1;

public class PacketPlayOutTitle implements Packet<Object> {
	public enum EnumTitleAction { TITLE, SUBTITLE, TIMES }

	private final EnumTitleAction action;
	private final IChatBaseComponent text;
	private final int fadeIn, stay, fadeOut;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
		this.action = action;
		this.text = text;
		fadeIn = stay = fadeOut = -1;
	}

	public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) {
		action = EnumTitleAction.TIMES;
		text = null;
		this.fadeIn = fadeIn;
		this.stay = stay;
		this.fadeOut = fadeOut;
	}

	@Override
	public String toString() {
		if (action == EnumTitleAction.TIMES)
			return "title times: " + fadeIn + " " + stay + " " + fadeOut;
		return action.name().toLowerCase() + ": " + (text == null ? "" : text.toPlainText());
	}
}
