// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): the firework colours the plug-in names.
package org.bukkit;

public final class Color {
	public static final Color AQUA = new Color(0x00FFFF);
	public static final Color OLIVE = new Color(0x808000);
	public static final Color RED = new Color(0xFF0000);

	private final int rgb;

	private Color(int rgb) { this.rgb = rgb; }

	@Override
	public String toString() { return String.format("#%06X", rgb); }
}
