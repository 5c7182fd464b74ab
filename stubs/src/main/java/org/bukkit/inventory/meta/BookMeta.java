// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): a written book's pages and author.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BookMeta extends ItemMeta {
	private final List<String> pages = new ArrayList<String>();
	private String author;

	public void addPage(String... pages) { this.pages.addAll(Arrays.asList(pages)); }
	public boolean setAuthor(String author) { this.author = author; return true; }

	@Override
	public String toString() { return super.toString() + " by " + author + ", " + pages.size() + " pages"; }
}
