/*
 * Replaces the contents of chests and ender chests during a running match with inventories kept in
 * static maps of Main, keyed by the block's location. When a player who is not in Main.spec
 * right-clicks either block, the click is cancelled and the stored inventory is opened instead. On
 * the first click at a location that inventory is built and stored: random loot from items for a
 * chest, or a fixed bow and arrows for an ender chest. Later clicks on that block, by any player,
 * show the same inventory with whatever is left in it. Nothing here removes entries from the maps.
 */
package de.zalrato.pvp.listener;

import de.zalrato.pvp.main.Main;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Registered as a Bukkit listener, it keeps no state of its own; every flag, spectator list and
 * stored inventory it reads or writes is a static field of Main.
 */
public class ChestEvent implements Listener {
	
	/**
	 * Bukkit calls this for each player interaction once the listener is registered; the
	 * annotation is what marks the method as a handler.
	 */
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		// Acts only while Main.lobby is false and Main.game is true. In any other combination the
		// event passes through untouched, so chests open their real contents outside a match.
		if (Main.lobby == false && Main.game == true) {
			Player p = e.getPlayer();
			// Players in Main.spec skip the chest logic and fall to the else branch, which cancels
			// their interaction whatever it was.
			if (!Main.spec.contains(p)) {
				// Only right-clicks on a block are handled. Left-clicks and clicks on air by
				// non-spectators pass through unchanged.
				if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
					// Any exception thrown while reading the block or opening an inventory is
					// caught, and the click is then cancelled, so a failure still keeps the
					// block's real inventory closed.
					try {
						// The event is cancelled before the stored inventory opens, so the block's
						// own contents never appear and the player sees only the generated
						// inventory.
						if (e.getClickedBlock().getType() == Material.CHEST) {
							e.setCancelled(true);
							Location loc = e.getClickedBlock().getLocation();
							// The key is the block's Location, so each chest maps to one stored
							// inventory. A chest clicked for the first time has no entry and goes
							// to items, which creates and stores one.
							if (Main.mgchest.containsKey(loc)) {
								p.openInventory(Main.mgchest.get(loc));
							} else {
								// items both stores the new inventory in Main.mgchest and opens it
								// for p, so nothing is left to do in this branch.
								items(p, loc);
							} 
						} 
						// Checked as a separate if rather than else-if, but a block has only one
						// type, so at most one of the two branches runs per click.
						if (e.getClickedBlock().getType() == Material.ENDER_CHEST) {
							e.setCancelled(true);
							Location loc = e.getClickedBlock().getLocation();
							// Ender chests use their own map, Main.mgchest2, so their contents are
							// kept apart from those of normal chests.
							if (Main.mgchest2.containsKey(loc)) {
								p.openInventory(Main.mgchest2.get(loc));
							} else {
				                // A chest-type inventory has 27 slots, numbered 0 to 26 in three
				                // rows of nine.
				                Inventory inv = Bukkit.createInventory(null, InventoryType.CHEST);
				                ItemStack is = new ItemStack(Material.BOW);
				                // Slot 13 is the centre of the middle row, as 13 = 1 * 9 + 4. Slot
				                // 19 is the second slot of the bottom row, as 19 = 2 * 9 + 1.
				                inv.setItem(13, is);
				                ItemStack iss = new ItemStack(Material.ARROW, 10);
				                inv.setItem(19, iss);
				                // Stored before opening so the next click on this ender chest
				                // reuses the same inventory: once the bow and arrows are taken,
				                // they are gone for every player.
				                Main.mgchest2.put(loc, inv);
				                p.openInventory(inv);
							} 
						} 
					} catch (Exception e2) {
						e.setCancelled(true);
					}
				} 
			} else {
				// Every interaction event a spectator causes during the match is cancelled,
				// including clicks on air and left-clicks, not only chest clicks.
				e.setCancelled(true);
			}
		} 
	}
	/**
	 * Builds a new 27-slot chest inventory holding between 1 and 9 random draws from a fixed loot
	 * list, stores it in Main.mgchest under loc and opens it for p. Callers should pass only a
	 * location with no entry yet, since put replaces any inventory already stored there.
	 */
	private static void items(Player p, Location loc) { 
        Random rnd = new Random();
        // Gives 0 to 8.
        int n = rnd.nextInt(9);
        // The holder is null, so the inventory is tied to no block; only the map entry links it to
        // the clicked chest.
        Inventory inv = Bukkit.createInventory(null, InventoryType.CHEST);
		// The list holds 313 entries, with many repeats. Each draw picks an index uniformly, so an
		// item listed k times comes up with chance k / 313 per draw; an item listed 3 times has 3
		// / 313. Repeating an entry is how its weight is raised.
		List<ItemStack> items = new ArrayList<>();
		// Entries built from a numeric id, an amount and a damage value use the numeric ItemStack
		// constructor instead of a Material. Here the amount gives a stack of 3, while every
		// Material entry is a single item.
		items.add(new ItemStack(439, 3, (short) 0));
		items.add(new ItemStack(Material.BOW));
		items.add(new ItemStack(Material.WOOD_SWORD));
		items.add(new ItemStack(Material.ELYTRA));
		items.add(new ItemStack(Material.EXP_BOTTLE));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(373, 1, (short) 16388));
		items.add(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
		items.add(new ItemStack(Material.IRON_LEGGINGS));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.SHIELD));
		items.add(new ItemStack(Material.IRON_HELMET));
		items.add(new ItemStack(Material.BOW));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(351, 1, (short) 4));
		items.add(new ItemStack(Material.WOOD_SWORD));
		items.add(new ItemStack(373, 1, (short) 16386));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.GOLDEN_APPLE));
		items.add(new ItemStack(Material.EXP_BOTTLE));
		items.add(new ItemStack(373, 1, (short) 16388));
		items.add(new ItemStack(Material.IRON_BOOTS));
		items.add(new ItemStack(Material.DIAMOND_BOOTS));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.IRON_LEGGINGS));
		items.add(new ItemStack(351, 1, (short) 4));
		items.add(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
		items.add(new ItemStack(351, 1, (short) 4));
		items.add(new ItemStack(Material.IRON_BOOTS));
		items.add(new ItemStack(Material.IRON_CHESTPLATE));
		items.add(new ItemStack(Material.DIAMOND));
		items.add(new ItemStack(Material.BOW));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.GOLD_CHESTPLATE));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.DIAMOND_HELMET));
		items.add(new ItemStack(Material.GOLD_CHESTPLATE));
		items.add(new ItemStack(Material.BOW));
		items.add(new ItemStack(Material.GOLDEN_APPLE));
		items.add(new ItemStack(Material.IRON_HELMET));
		items.add(new ItemStack(351, 1, (short) 4));
		items.add(new ItemStack(Material.EXP_BOTTLE));
		items.add(new ItemStack(Material.EXP_BOTTLE));
		items.add(new ItemStack(373, 1, (short) 8261));
		items.add(new ItemStack(Material.IRON_HELMET));
		items.add(new ItemStack(Material.EXP_BOTTLE));
		items.add(new ItemStack(Material.IRON_BOOTS));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.GOLD_LEGGINGS));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.EXP_BOTTLE));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.IRON_LEGGINGS));
		items.add(new ItemStack(351, 1, (short) 4));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.WOOD_SWORD));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(351, 1, (short) 4));
		items.add(new ItemStack(Material.DIAMOND_BOOTS));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(373, 1, (short) 16460));
		items.add(new ItemStack(Material.STICK));
		items.add(new ItemStack(Material.WOOD_SWORD));
		items.add(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
		items.add(new ItemStack(Material.EXP_BOTTLE));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.BOW));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.IRON_BOOTS));
		items.add(new ItemStack(Material.GOLDEN_APPLE));
		items.add(new ItemStack(Material.WOOD_SWORD));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.SHIELD));
		items.add(new ItemStack(Material.IRON_BOOTS));
		items.add(new ItemStack(Material.IRON_INGOT));
		items.add(new ItemStack(Material.FISHING_ROD));
		items.add(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
		items.add(new ItemStack(Material.IRON_BOOTS));
		items.add(new ItemStack(Material.WOOD_SWORD));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.DIAMOND_BOOTS));
		items.add(new ItemStack(Material.GOLD_LEGGINGS));
		items.add(new ItemStack(351, 1, (short) 4));
		items.add(new ItemStack(Material.EXP_BOTTLE));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.WOOD_SWORD));
		items.add(new ItemStack(439, 3, (short) 0));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.STICK));
		items.add(new ItemStack(Material.IRON_CHESTPLATE));
		items.add(new ItemStack(Material.IRON_HELMET));
		items.add(new ItemStack(Material.GOLDEN_APPLE));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.BOW));
		items.add(new ItemStack(Material.GOLD_CHESTPLATE));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.STICK));
		items.add(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
		items.add(new ItemStack(Material.WOOD_SWORD));
		items.add(new ItemStack(Material.GOLD_CHESTPLATE));
		items.add(new ItemStack(Material.WOOD_SWORD));
		items.add(new ItemStack(Material.IRON_BOOTS));
		items.add(new ItemStack(Material.DIAMOND_HELMET));
		items.add(new ItemStack(351, 1, (short) 4));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(351, 1, (short) 4));
		items.add(new ItemStack(Material.GOLD_CHESTPLATE));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.DIAMOND));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.BOW));
		items.add(new ItemStack(351, 1, (short) 4));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.IRON_HELMET));
		items.add(new ItemStack(Material.IRON_BOOTS));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(373, 1, (short) 16386));
		items.add(new ItemStack(Material.IRON_HELMET));
		items.add(new ItemStack(Material.GOLDEN_APPLE));
		items.add(new ItemStack(Material.IRON_LEGGINGS));
		items.add(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
		items.add(new ItemStack(373, 1, (short) 16460));
		items.add(new ItemStack(Material.WOOD_SWORD));
		items.add(new ItemStack(351, 1, (short) 4));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.EXP_BOTTLE));
		items.add(new ItemStack(Material.GOLD_LEGGINGS));
		items.add(new ItemStack(Material.GOLDEN_APPLE));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.SHIELD));
		items.add(new ItemStack(Material.WOOD_SWORD));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.GOLD_CHESTPLATE));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.FISHING_ROD));
		items.add(new ItemStack(Material.GOLD_LEGGINGS));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.IRON_INGOT));
		items.add(new ItemStack(Material.GOLD_CHESTPLATE));
		items.add(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.EXP_BOTTLE));
		items.add(new ItemStack(Material.DIAMOND_BOOTS));
		items.add(new ItemStack(Material.BOW));
		items.add(new ItemStack(351, 1, (short) 4));
		items.add(new ItemStack(351, 1, (short) 4));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.IRON_HELMET));
		items.add(new ItemStack(Material.WOOD_SWORD));
		items.add(new ItemStack(Material.IRON_CHESTPLATE));
		items.add(new ItemStack(Material.EXP_BOTTLE));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(373, 1, (short) 8261));
		items.add(new ItemStack(Material.EXP_BOTTLE));
		items.add(new ItemStack(Material.DIAMOND_HELMET));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.BOW));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.IRON_HELMET));
		items.add(new ItemStack(Material.SHIELD));
		items.add(new ItemStack(351, 1, (short) 4));
		items.add(new ItemStack(Material.IRON_HELMET));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.IRON_AXE));
		items.add(new ItemStack(Material.WOOD_SWORD));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.IRON_LEGGINGS));
		items.add(new ItemStack(Material.GOLD_CHESTPLATE));
		items.add(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
		items.add(new ItemStack(439, 3, (short) 0));
		items.add(new ItemStack(373, 1, (short) 16388));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.FISHING_ROD));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.STICK));
		items.add(new ItemStack(Material.IRON_AXE));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.WOOD_SWORD));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.BOW));
		items.add(new ItemStack(Material.GOLDEN_APPLE));
		items.add(new ItemStack(Material.GOLD_LEGGINGS));
		items.add(new ItemStack(Material.BOW));
		items.add(new ItemStack(351, 1, (short) 4));
		items.add(new ItemStack(Material.DIAMOND));
		items.add(new ItemStack(Material.IRON_BOOTS));
		items.add(new ItemStack(Material.EXP_BOTTLE));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.ELYTRA));
		items.add(new ItemStack(351, 1, (short) 4));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.IRON_BOOTS));
		items.add(new ItemStack(Material.IRON_INGOT));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.STICK));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.EXP_BOTTLE));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.GOLD_CHESTPLATE));
		items.add(new ItemStack(Material.FISHING_ROD));
		items.add(new ItemStack(Material.BOW));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.EXP_BOTTLE));
		items.add(new ItemStack(Material.WOOD_SWORD));
		items.add(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
		items.add(new ItemStack(351, 1, (short) 4));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.GOLD_LEGGINGS));
		items.add(new ItemStack(Material.SHIELD));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.BOW));
		items.add(new ItemStack(Material.IRON_AXE));
		items.add(new ItemStack(Material.WOOD_SWORD));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(373, 1, (short) 16388));
		items.add(new ItemStack(Material.IRON_BOOTS));
		items.add(new ItemStack(Material.EXP_BOTTLE));
		items.add(new ItemStack(Material.IRON_LEGGINGS));
		items.add(new ItemStack(Material.BOW));
		items.add(new ItemStack(439, 3, (short) 0));
		items.add(new ItemStack(373, 1, (short) 16386));
		items.add(new ItemStack(Material.IRON_HELMET));
		items.add(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
		items.add(new ItemStack(Material.FISHING_ROD));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(	Material.COOKED_BEEF));
		items.add(new ItemStack(Material.DIAMOND));
		items.add(new ItemStack(Material.IRON_CHESTPLATE));
		items.add(new ItemStack(Material.DIAMOND_HELMET));
		items.add(new ItemStack(Material.GOLDEN_APPLE));
		items.add(new ItemStack(351, 1, (short) 4));
		items.add(new ItemStack(373, 1, (short) 8261));
		items.add(new ItemStack(Material.FISHING_ROD));
		items.add(new ItemStack(Material.WOOD_SWORD));
		items.add(new ItemStack(Material.SHIELD));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.EXP_BOTTLE));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.IRON_HELMET));
		items.add(new ItemStack(Material.ELYTRA));
		items.add(new ItemStack(Material.IRON_BOOTS));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(351, 1, (short) 4));
		items.add(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.BOW));
		items.add(new ItemStack(Material.DIAMOND_HELMET));
		items.add(new ItemStack(Material.GOLD_CHESTPLATE));
		items.add(new ItemStack(Material.GOLD_LEGGINGS));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.STICK));
		items.add(new ItemStack(373, 1, (short) 16460));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.DIAMOND));
		items.add(new ItemStack(Material.IRON_LEGGINGS));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(373, 1, (short) 8261));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.IRON_INGOT));
		items.add(new ItemStack(Material.GOLD_CHESTPLATE));
		items.add(new ItemStack(351, 1, (short) 4));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.BOW));
		items.add(new ItemStack(Material.GOLDEN_APPLE));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.FISHING_ROD));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.ELYTRA));
		items.add(new ItemStack(Material.BOW));
		items.add(new ItemStack(Material.FISHING_ROD));
		items.add(new ItemStack(Material.DIAMOND_HELMET));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.STICK));
		items.add(new ItemStack(Material.BOW));
		items.add(new ItemStack(373, 1, (short) 16460));
		items.add(new ItemStack(Material.DIAMOND));
		items.add(new ItemStack(Material.SHIELD));
		items.add(new ItemStack(Material.IRON_CHESTPLATE));
		items.add(new ItemStack(373, 1, (short) 16386));
		items.add(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
		items.add(new ItemStack(Material.STICK));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.GOLDEN_APPLE));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.BOW));
		items.add(new ItemStack(Material.GOLD_CHESTPLATE));
		items.add(new ItemStack(Material.GOLD_CHESTPLATE));
		items.add(new ItemStack(Material.IRON_INGOT));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
		items.add(new ItemStack(Material.SHIELD));
		items.add(new ItemStack(Material.IRON_CHESTPLATE));
		items.add(new ItemStack(Material.GOLD_LEGGINGS));
		items.add(new ItemStack(Material.GOLD_CHESTPLATE));
		items.add(new ItemStack(Material.COOKED_BEEF));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.BOW));
		items.add(new ItemStack(Material.IRON_LEGGINGS));
		items.add(new ItemStack(439, 3, (short) 0));
		items.add(new ItemStack(Material.ARROW));
		items.add(new ItemStack(Material.FISHING_ROD));
		// put random items into random slots of the chest
		while (n != 0) {
			// The first loop counts n down to 0 with one draw per pass. n = 3 gives three draws
			// and leaves n at 0, and n = 0 skips the loop entirely.
			n--;
			Random rnd2 = new Random();
			Random rnd3 = new Random();
			// nextInt(27) yields 0 to 26, matching the chest's slots. Two draws can land on the
			// same slot, and then the later item replaces the earlier one, so a chest can end up
			// with fewer filled slots than draws.
			int slot = rnd3.nextInt(27);
			// The index runs from 0 to items.size() - 1, which is 0 to 312 for the list above. The
			// list must not be empty, or nextInt throws.
			int index = rnd2.nextInt(items.size());
			inv.setItem(slot, items.get(index));
		}
		// Always runs exactly once, because the first loop leaves n at 0: its one pass drops n to
		// -1 and ends the loop. Together the two loops make n + 1 draws, so a new chest always
		// holds at least one item.
		while (n >= 0) {
			n--;
			Random rnd2 = new Random();
			Random rnd3 = new Random();
			int slot = rnd3.nextInt(27);
			int index = rnd2.nextInt(items.size());
			inv.setItem(slot, items.get(index));
		}
        // Stored before opening so the next click on this chest, by this or another player, finds
        // it in onClick's map lookup. That player then sees the same, possibly partly emptied,
        // inventory instead of new loot.
        Main.mgchest.put(loc, inv);
        // Opening is the last step here, and onClick does nothing further after calling items.
        p.openInventory(inv);
    }
}
