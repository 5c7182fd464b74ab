/*
 * Sets up player inventories: join puts a written rules book in slot 0 and a lobby-return slime
 * ball in slot 8, and spectator runs remove.clearPlayer, then allows flight and switches to
 * spectator mode with a chat notice. The book's last page shows the version of the plugin named
 * TheKiller.
 */
package de.zalrato.pvp.anderes;

import de.zalrato.pvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.plugin.Plugin;

public class kit {
	
	/**
	 * Resolved by name once, when the class loads; join reads its description version for the
	 * author page.
	 */
	static Plugin plugin = Bukkit.getPluginManager().getPlugin("TheKiller");

	public static void join(Player p) {
		
		Inventory inv = p.getInventory();
		
		ItemStack book = new ItemStack(Material.WRITTEN_BOOK);
		BookMeta meta = (BookMeta) book.getItemMeta();
		
		meta.setDisplayName(ChatColor.RED + "§l" + "Infos und Regeln");
		meta.addPage(ChatColor.RED + "§l" + "Wie spiele ich das? " + ChatColor.DARK_GRAY + " \n\n" + ChatColor.DARK_GRAY + "Comming soon");
		meta.addPage(ChatColor.DARK_GRAY + " " + ChatColor.RED + "§l" + "Regeln " + ChatColor.DARK_GRAY + " \n\n" + ChatColor.DARK_PURPLE +
				"» " + ChatColor.RED + "Keine Hacks" + " \n\n" + ChatColor.DARK_PURPLE + 
				"» " + ChatColor.RED + "Keine MiniMaps" + " \n" + " \n" + ChatColor.DARK_PURPLE + 
				"» " + ChatColor.RED + "Fair Play" + "\n " + "\n" + ChatColor.DARK_PURPLE +
				"» " + ChatColor.DARK_GREEN + "Optifine ist erlaubt" + "\n " + "\n ");
		meta.addPage("       " + ChatColor.DARK_RED + "§l" + "§n" + "Author" + ChatColor.WHITE + "\n " + "\n" + ChatColor.DARK_GRAY + "Plugin entwickelt von" + "\n" +
				ChatColor.DARK_PURPLE + "ExampleDev" + "\n " + "\n" + ChatColor.BOLD + "Version: " + ChatColor.DARK_RED + "§l" + plugin.getDescription().getVersion());
		meta.setAuthor(ChatColor.YELLOW + "Robin");
		
		book.setItemMeta(meta);
		// Slot 0 is the first hotbar slot, and the book replaces what was there.
		inv.setItem(0, book);
		
		// Slot 8 is the last hotbar slot.
		itemstack.stack(inv, Material.SLIME_BALL, "§c➲ §7Zurück zur Lobby", "§7Rechtsklick", 8);
		
	}
	
	public static void spectator(Player p) {
		
		remove.clearPlayer(p);
		
		p.setAllowFlight(true);
		p.setGameMode(GameMode.SPECTATOR);
		p.sendMessage(Main.tag + "§7Du bist ein Spectator!");
		
	}
	
}
