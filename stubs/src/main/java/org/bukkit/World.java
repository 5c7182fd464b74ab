// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): the one world, its weather, time and entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Firework;

public class World {
	private final String name;
	/** Stand-in: every entity in the world, players included. */
	public final List<Entity> entities = new ArrayList<Entity>();
	private boolean storm, thundering;
	private long time;

	public World(String name) { this.name = name; }

	public String getName() { return name; }
	public void setStorm(boolean storm) { this.storm = storm; }
	public void setThundering(boolean thundering) { this.thundering = thundering; }
	/** The time of day: a day is 24000 ticks. */
	public void setTime(long time) { this.time = time % 24000; }
	public List<Entity> getEntities() { return new ArrayList<Entity>(entities); }

	/** The stand-in spawns fireworks only. */
	public <T extends Entity> T spawn(Location location, Class<T> clazz) {
		if (clazz != Firework.class)
			throw new IllegalArgumentException("Cannot spawn an entity for " + clazz.getName());
		T entity = clazz.cast(new Firework(location));
		entities.add(entity);
		return entity;
	}

	@Override
	public String toString() { return name + " time " + time + (storm ? " storm" : "") + (thundering ? " thunder" : ""); }
}
