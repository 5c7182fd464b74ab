/*
 * Pushes text to clients. actionbar and titleandsubtitle cast the player to CraftPlayer and write
 * 1.10 server packets straight onto its connection, so they only work on a CraftBukkit v1_10_R1
 * server. removetablist uses plain Bukkit and makes every player online at that moment hide the
 * given one.
 */
package de.zalrato.pvp.anderes;

import net.minecraft.server.v1_10_R1.ChatComponentText;
import net.minecraft.server.v1_10_R1.PacketPlayOutChat;
import net.minecraft.server.v1_10_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_10_R1.PacketPlayOutTitle.EnumTitleAction;
import net.minecraft.server.v1_10_R1.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class api {
	
	public static void actionbar(Player p, String text) {
		// Chat position 2 is the action bar above the hotbar.
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(new PacketPlayOutChat(new ChatComponentText(text), (byte) 2));
	}
	
	public static void titleandsubtitle(Player p, String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		
		// One connection carries all three packets, so the client gets the times, the title and
		// the subtitle in this order.
		PlayerConnection con = ((CraftPlayer) p).getHandle().playerConnection;
		
		// The times, in ticks, are sent first so that they apply to this title.
		con.sendPacket(new PacketPlayOutTitle(fadeIn, stay, fadeOut));
		con.sendPacket(new PacketPlayOutTitle(EnumTitleAction.TITLE, new ChatComponentText(title)));
		con.sendPacket(new PacketPlayOutTitle(EnumTitleAction.SUBTITLE, new ChatComponentText(subtitle)));
		
	}
	
	public static void removetablist(Player p) {
		
		for(Player a : Bukkit.getOnlinePlayers())
			a.hidePlayer(p);
		
	}

}
