// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): a firework effect and its builder.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public final class FireworkEffect {
	public enum Type { BALL_LARGE }

	private final List<Color> colors = new ArrayList<Color>();
	private final List<Color> fades = new ArrayList<Color>();
	private boolean flicker;
	private Type type;

	public static Builder builder() { return new Builder(); }

	public static final class Builder {
		private final FireworkEffect effect = new FireworkEffect();

		public Builder withColor(Color color) { effect.colors.add(color); return this; }
		public Builder withFade(Color color) { effect.fades.add(color); return this; }
		public Builder withFlicker() { effect.flicker = true; return this; }
		public Builder with(Type type) { effect.type = type; return this; }
		/**
		 * Returns the builder's own effect, so later with calls still change it; Bukkit builds a
		 * new effect each time.
		 */
		public FireworkEffect build() { return effect; }
	}

	@Override
	public String toString() { return type + " " + colors + " fade " + fades + (flicker ? " flicker" : ""); }
}
