// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): the console. Started with the plug-in's jar, it
// enables the plug-in, then performs one action a line from standard input until stop or the end of input.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

import org.bukkit.Server;

public class Main {
	public static void main(String[] args) throws Exception {
		Server server = new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.load(new File(args.length > 0 ? args[0] : "target/TheKiller.jar"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while (server.isRunning() && (line = in.readLine()) != null)
			server.perform(line);
		server.stop();
	}
}
