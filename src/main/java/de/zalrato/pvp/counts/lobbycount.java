/*
 * Counts the lobby down once per second, showing the remaining seconds on each player's level bar
 * and action bar. When the count reaches zero, it decides whether the round can begin. A start
 * needs at least Main.min_Pl players online, and both teams at team_gr or both at team_mgr. It
 * then cancels its own task, switches Main.lobby to Main.game, places every player and starts
 * gamecount. A failed check either restarts the count from 16 or stops it.
 */
package de.zalrato.pvp.counts;

import de.zalrato.pvp.anderes.api;
import de.zalrato.pvp.anderes.remove;
import de.zalrato.pvp.anderes.teleport;
import de.zalrato.pvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class lobbycount {

    public static void start() {
        // The period is 20 ticks, so each count lasts one second.
        Main.lobby_c = Main.getInstance().getServer().getScheduler().runTaskTimer(Main.getInstance(), new Runnable() {
            public void run() {
                if (Main.lobby == true) {
                    Main.lobby_cd--;
                    for (Player a : Bukkit.getOnlinePlayers()) {
                        a.setLevel(Main.lobby_cd);
                        api.actionbar(a, "§cStart in §c" + Main.lobby_cd + "§c Sekunden.");
                    }
                }

                // Checked on every tick, not only while Main.lobby is set; non-player entities in
                // all worlds are removed before the start checks, even when the start is then
                // refused.
                if (Main.lobby_cd <= 0) {

                    for (World w : Bukkit.getWorlds()) {
                        for (Entity en : w.getEntities()) {
                            if (!(en instanceof Player)) {
                                en.remove();
                            }
                        }
                    }
                    if (Bukkit.getOnlinePlayers().size() >= Main.min_Pl) {
                        // && binds tighter than ||, so this reads as both teams at team_gr or both
                        // at team_mgr; with team_gr 2, sizes 2 and 2 pass while 2 and 1 do not.
                        if (Main.blau.size() == Main.team_gr && Main.rot.size() == Main.team_gr || Main.blau.size() == Main.team_mgr && Main.rot.size() == Main.team_mgr) {

                            Main.lobby_c.cancel();
                            Main.lobby = false;
                            Main.game = true;

                            for (Player a : Bukkit.getOnlinePlayers()
                                    ) {
                                remove.clearPlayer(a);
                                // A failing teleport is swallowed for that player alone, so the
                                // level, weather and time lines below and the remaining players
                                // are still handled.
                                try {
                                    if (Main.rot.contains(a)) {
                                        a.teleport(teleport.Location("rot"));
                                    } else if (Main.blau.contains(a)) {
                                        a.teleport(teleport.Location("blau"));
                                    } else if (Main.noteam.contains(a)) {
                                        Main.noteam.remove(a);
                                        Main.spec.add(a);
                                        a.setGameMode(GameMode.SPECTATOR);
                                        a.teleport(teleport.Location("spectator"));
                                    }
                                } catch (Exception e) {

                                }

                                a.setLevel(0);
                                a.getWorld().setStorm(false);
                                a.getWorld().setThundering(false);
                                a.getWorld().setTime(1000000);
                            }
                            gamecount.start();
                        } else {
                            for (Player a : Bukkit.getOnlinePlayers()) {
                                api.titleandsubtitle(a, "§cTeam ausgleich!", "§6Die Teams sind nicht gleich voll!", 20, 60, 20);
                            }
                            // The task keeps running, so setting 16 makes the next tick show 15,
                            // giving fifteen seconds to even out the teams before the checks
                            // repeat.
                            Main.lobby_cd = 16;
                            return;
                        }
                    } else {
                        for (Player a : Bukkit.getOnlinePlayers()) {
                            api.titleandsubtitle(a, "§cMehr Spieler", "§6Es sind zuwenige Spieler online!", 20, 60, 20);
                        }
                        // Stops the countdown, with lobby_cd set back to 31 and the lobby left open,
                        // so the next join that reaches min_Pl starts it again.
                        Main.lobby_c.cancel();
                        Main.start1 = false;
                        Main.start2 = true;
                        Main.lobby_cd = 31;
                        return;
                    }

                }


            }
        }, 0, 20);
    }


}
