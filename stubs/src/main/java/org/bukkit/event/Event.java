// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): an event. The cancel state sits here for every event, where
// Bukkit gives it to the Cancellable ones.
package org.bukkit.event;

public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
