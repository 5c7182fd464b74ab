// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): what plugin.yml says of a plug-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yml;

	public PluginDescriptionFile(InputStream stream) { yml = new Yaml().load(stream); }

	/**
	 * A missing key gives the string "null" here; Bukkit rejects a plugin.yml lacking name,
	 * version or main.
	 */
	public String getName() { return String.valueOf(yml.get("name")); }
	public String getVersion() { return String.valueOf(yml.get("version")); }
	public String getMain() { return String.valueOf(yml.get("main")); }

	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		Object commands = yml.get("commands");
		return commands == null ? Collections.<String, Map<String, Object>>emptyMap() : (Map<String, Map<String, Object>>) commands;
	}
}
