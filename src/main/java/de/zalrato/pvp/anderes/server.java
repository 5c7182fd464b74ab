/*
 * Asks a BungeeCord proxy to move one player to the named server. The Connect subchannel and the
 * server name are written, in that order, as two modified-UTF strings and sent as a plugin message
 * through the player.
 */
package de.zalrato.pvp.anderes;

import de.zalrato.pvp.main.Main;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.bukkit.entity.Player;

public class server {
	
	public static void connect(Player p, String server) {
		
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(b);
		
		try {
			out.writeUTF("Connect");
			out.writeUTF(server);
		} catch (IOException e) {
			
		}
		
		// Sent on the channel that register.plugin() opens; BungeeCord moves the player.
		p.sendPluginMessage(Main.getInstance(), "BungeeCord", b.toByteArray());
		
	}

}
