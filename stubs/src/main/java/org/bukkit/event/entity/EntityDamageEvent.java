// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): damage to an entity, and its cause.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent extends EntityEvent {
	public enum DamageCause { CONTACT, ENTITY_ATTACK, FALL, FIRE, FIRE_TICK, LAVA, DROWNING, PROJECTILE, VOID }

	private final DamageCause cause;
	private final double damage;

	public EntityDamageEvent(Entity damagee, DamageCause cause, double damage) {
		super(damagee);
		this.cause = cause;
		this.damage = damage;
	}

	public DamageCause getCause() { return cause; }
	public double getDamage() { return damage; }
}
