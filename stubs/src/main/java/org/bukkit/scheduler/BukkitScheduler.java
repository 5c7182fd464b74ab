// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): tasks on the main thread. Ticks pass only when the console
// says so; a delay of 0 runs on the next tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<BukkitTask> tasks = new ArrayList<BukkitTask>();
	private long currentTick;
	private int ids;

	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		BukkitTask t = new BukkitTask(task, currentTick + Math.max(delay, 1), period);
		tasks.add(t);
		return t;
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		runTaskTimer(plugin, task, delay, -1);
		return ++ids;
	}

	/** Stand-in: one tick passes; due tasks run in the order they were scheduled, a failing one is printed. */
	public void mainThreadHeartbeat() {
		currentTick++;
		for (BukkitTask t : new ArrayList<BukkitTask>(tasks)) {
			if (t.cancelled || t.nextRun != currentTick)
				continue;
			if (t.period > 0)
				t.nextRun += t.period;
			else
				t.cancelled = true;
			try {
				t.task.run();
			} catch (Throwable e) {
				Bukkit.getServer().error("task", e);
			}
		}
		for (int i = tasks.size() - 1; i >= 0; i--)
			if (tasks.get(i).cancelled)
				tasks.remove(i);
	}
}
