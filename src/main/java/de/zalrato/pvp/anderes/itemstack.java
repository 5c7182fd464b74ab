/*
 * Builds a named item and places it in a given inventory slot, replacing whatever was there; one
 * method makes a plain material item with an optional single lore line, the other a player head
 * tied to an owner name.
 */
package de.zalrato.pvp.anderes;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class itemstack {
	
	public static void stack(Inventory inv, Material m, String name, String lore, int slot) {
		
		ItemStack st = new ItemStack(m);
		ItemMeta stm = st.getItemMeta();
		
		stm.setDisplayName(name);
		
		// The text "null", in any case, means no lore; any other string becomes one lore line.
		if(!lore.equalsIgnoreCase("null")) 
			stm.setLore(Arrays.asList(lore));
		
		st.setItemMeta(stm);
		
		inv.setItem(slot, st);
		
	}
	
	public static void stack_kopf(Inventory inv, String name, String owner, int slot) {
		
		// 397 with data 3 is a player head
		ItemStack st = new ItemStack(397, 1, (short) 3);
		SkullMeta stm = (SkullMeta) st.getItemMeta();
		
		stm.setDisplayName(name);
		stm.setOwner(owner);
		st.setItemMeta(stm);
		
		inv.setItem(slot, st);
		
	}

}
