// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): loads a plug-in jar or classes folder through its
// plugin.yml, in a class loader of its own that looks in the plug-in before the server, so each load starts
// with fresh static state.
package org.bukkit.plugin.java;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPluginLoader {

	/** Fills commands with the plugin.yml commands, registers the plug-in by name, and returns it. */
	public JavaPlugin loadPlugin(File file, Map<String, PluginCommand> commands) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> c = findLoadedClass(name);
					if (c != null)
						return c;
					try {
						return findClass(name);
					} catch (ClassNotFoundException e) {
						return super.loadClass(name, resolve);
					}
				}
			}
		};
		URL yml = loader.findResource("plugin.yml");
		if (yml == null)
			throw new IllegalArgumentException("no plugin.yml in " + file);
		PluginDescriptionFile description = new PluginDescriptionFile(yml.openStream());
		for (Map.Entry<String, Map<String, Object>> c : description.getCommands().entrySet())
			commands.put(c.getKey().toLowerCase(), new PluginCommand(c.getValue() == null || c.getValue().get("usage") == null ? "/" + c.getKey() : (String) c.getValue().get("usage")));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), false, loader).newInstance();
		plugin.description = description;
		Bukkit.getPluginManager().addPlugin(plugin);
		return plugin;
	}
}
