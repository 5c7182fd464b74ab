// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): plug-ins by name and the registered event handlers.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final Map<String, Plugin> plugins = new HashMap<String, Plugin>();
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<Method> handlers = new ArrayList<Method>();

	public Plugin getPlugin(String name) { return plugins.get(name); }

	/** Stand-in: a loaded plug-in, known by its plugin.yml name. */
	public void addPlugin(Plugin plugin) { plugins.put(plugin.getDescription().getName(), plugin); }

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getDeclaredMethods())
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes().length == 1) {
				m.setAccessible(true);
				listeners.add(listener);
				handlers.add(m);
			}
	}

	/** Every handler whose parameter is the event's class or a superclass, in the order registered. */
	public void callEvent(Event event) {
		for (int i = 0; i < handlers.size(); i++) {
			Method m = handlers.get(i);
			if (!m.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				m.invoke(listeners.get(i), event);
			} catch (InvocationTargetException e) {
				Bukkit.getServer().error(event.getClass().getSimpleName() + " handler", e.getCause());
			} catch (IllegalAccessException e) {
				Bukkit.getServer().error(event.getClass().getSimpleName() + " handler", e);
			}
		}
	}
}
