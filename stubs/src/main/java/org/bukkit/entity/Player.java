// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): an online player (a class here, an interface in Bukkit).
// What the player receives is printed as "[Name] text".
package org.bukkit.entity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;

public class Player extends Entity implements CommandSender, ProjectileSource {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20, maxHealth = 20;
	private int level;
	private boolean allowFlight, dead;
	// Stand-in state the console actions set: the held hotbar slot, sprinting, food, the last player who hit.
	public int heldSlot, foodLevel = 20;
	public boolean sprinting;
	public Player killer;

	public Player(String name, Location location) {
		super(location);
		this.name = name;
	}

	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public void sendMessage(String message) { receive(message); }
	public boolean isOp() { return Bukkit.getServer().isOp(name); }
	public boolean hasPermission(String name) { return Bukkit.getServer().hasPermission(this.name, name); }
	public PlayerInventory getInventory() { return inventory; }
	/**
	 * The eye height here is always 1.62 above the feet, whereas in Bukkit it depends on the pose
	 * and is lower while sneaking.
	 */
	public Location getEyeLocation() { return new Location(getWorld(), location.getX(), location.getY() + 1.62, location.getZ(), location.getYaw(), location.getPitch()); }
	public void setLevel(int level) { this.level = level; }
	public double getHealth() { return health; }
	public Player getKiller() { return killer; }
	public boolean isSprinting() { return sprinting; }
	public void setGameMode(GameMode mode) { gameMode = mode; }
	public void setAllowFlight(boolean flight) { allowFlight = flight; }
	public void setFoodLevel(int value) { foodLevel = value; }
	/**
	 * This stub plays nothing and ignores every argument, whereas Bukkit sends the sound to this
	 * player's client.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) { }
	public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<PotionEffect>(effects.values()); }
	/**
	 * This stub always replaces an effect of the same type and returns true, whereas Bukkit's
	 * one-argument form leaves an existing effect of that type in place and returns false.
	 */
	public boolean addPotionEffect(PotionEffect effect) { effects.put(effect.getType(), effect); return true; }
	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
	public void openInventory(Inventory inventory) { receive("opens inventory " + inventory); }

	public void setMaxHealth(double health) {
		maxHealth = health;
		this.health = Math.min(this.health, health);
	}

	/** Above the maximum throws; 0 kills, with PlayerDeathEvent, until the respawn. */
	public void setHealth(double health) {
		if (health < 0 || health > maxHealth)
			throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + "(" + health + ")");
		this.health = health;
		if (health == 0 && !dead) {
			dead = true;
			PlayerDeathEvent e = new PlayerDeathEvent(this, name + " died");
			Bukkit.getPluginManager().callEvent(e);
			if (e.getDeathMessage() != null)
				for (Player p : Bukkit.getOnlinePlayers())
					p.sendMessage(e.getDeathMessage());
		}
	}

	/** Stand-in: the respawn the client asks for, with full health. */
	public void respawn() {
		if (!dead)
			return;
		dead = false;
		killer = null;
		health = maxHealth;
		receive("respawned");
	}

	public void kickPlayer(String message) {
		receive("kicked: " + message);
		Bukkit.getServer().quit(this);
	}

	public void hidePlayer(Player player) {
		if (player != this)
			receive("tab list: " + player.getName() + " hidden");
	}

	/** Throws on a channel the plug-in did not register; prints a BungeeCord message decoded. */
	public void sendPluginMessage(Plugin source, String channel, byte[] message) {
		if (!Bukkit.getMessenger().isOutgoingChannelRegistered(source, channel))
			throw new IllegalArgumentException("Plugin has not registered channel " + channel);
		StringBuilder text = new StringBuilder();
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
		try {
			while (in.available() > 0)
				text.append(' ').append(in.readUTF());
		} catch (IOException e) {
			text.append(" (").append(message.length).append(" bytes)");
		}
		receive("plugin message " + channel + ":" + text);
	}

	/** Stand-in: prints a line this player receives. */
	public void receive(String text) { Bukkit.getServer().print("[" + name + "] " + text); }

	@Override
	public String toString() {
		return gameMode + " health " + health + "/" + maxHealth + " food " + foodLevel + " level " + level + (dead ? " dead" : "")
				+ " at " + location + " flight " + allowFlight + " effects " + effects.values() + " inventory " + inventory + " world " + getWorld();
	}
}
