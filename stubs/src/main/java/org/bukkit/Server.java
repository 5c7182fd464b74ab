// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): the server itself. It loads one plug-in, holds the players and the
// one world, and turns each console line into the action or event a real server would, printing what every
// player and the console receive.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final PrintStream out;
	private final World world = new World("world");
	private final List<Player> players = new ArrayList<Player>();
	private final Set<String> ops = new HashSet<String>();
	private final Map<String, Set<String>> permissions = new HashMap<String, Set<String>>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();
	private final Messenger messenger = new Messenger();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private Plugin plugin;
	private boolean running = true;

	/** Becomes the server that Bukkit's static methods reach. */
	public Server(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	public String getMotd() { return "A Minecraft Server"; }
	public Collection<? extends Player> getOnlinePlayers() { return new ArrayList<Player>(players); }
	public List<World> getWorlds() { return Collections.singletonList(world); }
	public World getWorld(String name) { return world.getName().equals(name) ? world : null; }
	public BukkitScheduler getScheduler() { return scheduler; }
	public PluginManager getPluginManager() { return pluginManager; }
	public Messenger getMessenger() { return messenger; }
	public ConsoleCommandSender getConsoleSender() { return console; }
	public PluginCommand getPluginCommand(String name) { return commands.get(name.toLowerCase()); }
	/**
	 * The owner is not passed on, and only the type's default size shapes the inventory; in Bukkit
	 * the inventory keeps its owner as holder.
	 */
	public Inventory createInventory(InventoryHolder owner, InventoryType type) { return new Inventory(type.getDefaultSize()); }

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		if (words[0].equalsIgnoreCase("stop")) {
			stop();
			return true;
		}
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	// What follows is the stand-in's own: loading, console actions, output.

	/** One line of output: a line break within it is printed as the two characters \n. */
	public void print(String line) { out.println(line.replace("\n", "\\n")); }

	public void error(String where, Throwable e) {
		print("[console] error in " + where + ": " + e + (e.getStackTrace().length > 0 ? " at " + e.getStackTrace()[0] : ""));
	}

	public boolean isRunning() { return running; }
	public boolean isOp(String name) { return ops.contains(name); }
	public boolean hasPermission(String name, String node) { return ops.contains(name) || permissions.getOrDefault(name, Collections.<String>emptySet()).contains(node); }

	/** Loads the plug-in jar (or classes folder) through its plugin.yml and enables it. */
	public void load(File file) throws Exception {
		plugin = new JavaPluginLoader().loadPlugin(file, commands);
		print("[console] Enabling " + plugin.getDescription().getName() + " v" + plugin.getDescription().getVersion());
		plugin.onEnable();
	}

	/** Calls onDisable once; the server then takes no more actions. */
	public void stop() {
		if (!running)
			return;
		running = false;
		print("[console] Stopping the server");
		try {
			plugin.onDisable();
		} catch (Throwable e) {
			error("onDisable", e);
		}
	}

	/** One console line: a server action, or a player's name followed by what that player does. */
	public void perform(String line) {
		String[] w = line.trim().split(" +");
		try {
			switch (w[0]) {
			case "":
				return;
			case "join":
				join(w[1]);
				return;
			case "quit":
				quit(player(w[1]));
				return;
			case "op":
				ops.add(w[1]);
				return;
			case "perm":
				if (!permissions.containsKey(w[1]))
					permissions.put(w[1], new HashSet<String>());
				permissions.get(w[1]).add(w[2]);
				return;
			case "tick":
				for (int i = Integer.parseInt(w[1]); i > 0 && running; i--)
					scheduler.mainThreadHeartbeat();
				return;
			case "stop":
				stop();
				return;
			}
			act(player(w[0]), w, line.trim().substring(w[0].length()).trim());
		} catch (RuntimeException e) {
			print("[console] cannot do '" + line + "': " + e);
		}
	}

	private void act(Player p, String[] w, String rest) {
		ItemStack held = p.getInventory().getItem(p.heldSlot);
		if (w[1].startsWith("/")) {
			dispatchCommand(p, rest.substring(1));
		} else if (w[1].equals("chat")) {
			AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, rest.substring(4).trim());
			// The line goes to every online player as <name> message; unlike Bukkit's server, this
			// code uses no chat format or recipient set from the event.
			if (fire(p, e))
				broadcast("<" + p.getDisplayName() + "> " + e.getMessage());
		} else if (w[1].equals("move")) {
			Location to = new Location(world, d(w[2]), d(w[3]), d(w[4]), w.length > 6 ? (float) d(w[5]) : 0, w.length > 6 ? (float) d(w[6]) : 0);
			p.sprinting = w[w.length - 1].equals("sprinting");
			if (fire(p, new PlayerMoveEvent(p)))
				p.teleport(to);
		} else if (w[1].equals("hold")) {
			p.heldSlot = Integer.parseInt(w[2]);
		} else if (w[1].equals("click")) {
			if (fire(p, new InventoryClickEvent()))
				p.getInventory().setItem(Integer.parseInt(w[2]), null);
		} else if (w[1].equals("drop")) {
			if (fire(p, new PlayerDropItemEvent(p)))
				p.getInventory().setItem(p.heldSlot, null);
		} else if (w[1].equals("pickup")) {
			if (fire(p, new PlayerPickupItemEvent(p)))
				p.getInventory().setItem(p.getInventory().firstEmpty(), new ItemStack(Material.valueOf(w[2])));
		} else if (w[1].equals("hunger")) {
			FoodLevelChangeEvent e = new FoodLevelChangeEvent(p, Math.max(0, p.foodLevel - 1));
			if (fire(p, e))
				p.setFoodLevel(e.getFoodLevel());
		} else if (w[1].equals("damage")) {
			EntityDamageEvent e = new EntityDamageEvent(p, DamageCause.valueOf(w[2]), d(w[3]));
			if (fire(p, e))
				p.setHealth(Math.max(0, p.getHealth() - e.getDamage()));
		} else if (w[1].equals("hit") || w[1].equals("shoot")) {
			Player target = player(w[2]);
			boolean hit = w[1].equals("hit");
			EntityDamageByEntityEvent e = new EntityDamageByEntityEvent(hit ? p : new Projectile(p), target, hit ? DamageCause.ENTITY_ATTACK : DamageCause.PROJECTILE, d(w[3]));
			if (fire(p, e)) {
				target.killer = p;
				target.setHealth(Math.max(0, target.getHealth() - e.getDamage()));
			}
		} else if (w[1].equals("use")) {
			Block block = w.length > 2 ? block(w) : null;
			fire(p, new PlayerInteractEvent(p, block == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, held, block));
		} else if (w[1].equals("break")) {
			fire(p, new BlockBreakEvent(p));
		} else if (w[1].equals("place")) {
			fire(p, new BlockPlaceEvent(p));
		} else if (w[1].equals("wear")) {
			if (held != null && fire(p, new PlayerItemDamageEvent(p)))
				held.setDurability((short) (held.getDurability() + 1));
		} else if (w[1].equals("show")) {
			p.receive("show: " + p);
		} else {
			throw new IllegalArgumentException("unknown action " + w[1]);
		}
	}

	/** Fires the event; true when it was not cancelled, else the actor is told so. */
	private boolean fire(Player p, Event e) {
		pluginManager.callEvent(e);
		if (e.isCancelled())
			p.receive("cancelled: " + e.getClass().getSimpleName());
		return !e.isCancelled();
	}

	private Block block(String[] w) {
		return new Block(world, Material.valueOf(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]), Integer.parseInt(w[5]));
	}

	private static double d(String s) { return Double.parseDouble(s); }

	private Player player(String name) {
		for (Player p : players)
			if (p.getName().equals(name))
				return p;
		throw new IllegalArgumentException("no player " + name + " online");
	}

	private void broadcast(String message) {
		for (Player p : getOnlinePlayers())
			p.sendMessage(message);
	}

	private void join(String name) {
		for (Player p : players)
			if (p.getName().equals(name))
				throw new IllegalArgumentException(name + " is online already");
		Player p = new CraftPlayer(name, new Location(world, 0, 64, 0));
		// The login event's result is not checked, so the player joins even if a listener refused
		// the login, which Bukkit's server would turn away.
		pluginManager.callEvent(new PlayerLoginEvent(p));
		players.add(p);
		world.entities.add(p);
		PlayerJoinEvent e = new PlayerJoinEvent(p, "\u00a7e" + name + " joined the game");
		pluginManager.callEvent(e);
		if (e.getJoinMessage() != null)
			broadcast(e.getJoinMessage());
	}

	/** The player leaves: PlayerQuitEvent while still online, then off the server. */
	public void quit(Player p) {
		PlayerQuitEvent e = new PlayerQuitEvent(p, "\u00a7e" + p.getName() + " left the game");
		pluginManager.callEvent(e);
		players.remove(p);
		world.entities.remove(p);
		if (e.getQuitMessage() != null)
			broadcast(e.getQuitMessage());
	}
}
