// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): an event about an entity.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public abstract class EntityEvent extends Event {
	protected final Entity entity;

	public EntityEvent(Entity what) { entity = what; }

	public Entity getEntity() { return entity; }
}
