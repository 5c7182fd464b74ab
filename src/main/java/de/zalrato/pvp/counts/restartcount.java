/*
 * Counts Main.restart_cd down once per second after gamecount ends a round. At 15 it mutes chat,
 * pushes a block of blank lines and shows a winner title, and at 10 it re-enables chat. At 1 it
 * removes non-player entities and passes every player to server.connect with Main.bungee_lobby. At
 * 0 or below it repeats that call, cancels its task and dispatches stop from the console.
 */
package de.zalrato.pvp.counts;

import de.zalrato.pvp.anderes.api;
import de.zalrato.pvp.anderes.server;
import de.zalrato.pvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class restartcount {

    public static void start() {

        Main.restart_c = Main.getInstance().getServer().getScheduler().runTaskTimer(Main.getInstance(), new Runnable() {
            public void run() {
                // Setting the flag at the start of each run makes the decrement below happen on
                // every tick, whatever Main.restart held before.
                Main.restart = true;
                if (Main.restart == true) {
                    Main.restart_cd--;
                    for (Player a : Bukkit.getOnlinePlayers()) {
                        api.actionbar(a, "§cRestart in §6" + Main.restart_cd + " Sekunden§c!");
                    }


                }

                if (Main.restart_cd == 15) {
                    Main.chat = false;
                    for (Player a : Bukkit.getOnlinePlayers()) {
                        String message = " ";
                        // Loops 11 times for i from 0 to 10, each line one space longer than the
                        // last, from two spaces up to twelve.
                        for (int i = 0; i <= 10; i++) {
                            message += " ";
                            a.sendMessage(message);
                        }
                        a.playSound(a.getEyeLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
                        // A draw is shown when both teams are empty, both equal team_gr or both
                        // equal team_mgr. Otherwise the first member of the only non-empty team is
                        // named. If both teams still hold players in any other sizes, no title is
                        // sent.
                        if (Main.rot.size() == 0 && Main.blau.size() == 0 ||
                                Main.rot.size() == Main.team_gr && Main.blau.size() == Main.team_gr ||
                                Main.rot.size() == Main.team_mgr && Main.blau.size() == Main.team_mgr) {
                            api.titleandsubtitle(a, "§eKeiner hat Gewonnen", "", 20, 60, 20);
                        } else if (Main.rot.size() >= 1 && Main.blau.size() == 0) {
                            Player p = Main.rot.get(0);
                            api.titleandsubtitle(a, "§c" + p.getName() + " hat Gewonnen!", "", 20, 60, 20);
                        } else if (Main.blau.size() >= 1 && Main.rot.size() == 0) {
                            Player p = Main.blau.get(0);
                            api.titleandsubtitle(a, "§b" + p.getName() + " hat Gewonnen!", "", 20, 60, 20);
                        }


                    }
                }

                if (Main.restart_cd == 10) {
                    Main.chat = true;
                }

                if (Main.restart_cd == 1) {

                    for (World w : Bukkit.getWorlds()) {
                        for (Entity en : w.getEntities()) {
                            if (!(en instanceof Player)) {
                                en.remove();
                            }
                        }
                    }

                    for (Player a : Bukkit.getOnlinePlayers()) {
                        server.connect(a, Main.bungee_lobby);
                        //verbinde
                    }

                }

                // This second call reaches players still online after the tick at 1; cancelling
                // restart_c before stop keeps the task from running again.
                if (Main.restart_cd <= 0) {
                    for (Player a : Bukkit.getOnlinePlayers()) {
                        server.connect(a, Main.bungee_lobby);
                    }

                    Main.restart = false;
                    Main.restart_c.cancel();
                    Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "stop");
                    return;


                }
            }
        }, 0, 20);
    }
}
