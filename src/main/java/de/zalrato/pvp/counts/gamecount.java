/*
 * Runs the in-game clock once per second after lobbycount starts it. Main.game_cd counts the total
 * seconds, and game_cd_min and game_cd_sec split that total for the action bar shown to every
 * online player. On the tick whose increment brings game_cd to 1, it equips the Main.blau and
 * Main.rot players. At 300 it clears Main.mgchest and broadcasts a message. When one or no players
 * are left online, it clears Main.game, cancels its own task through Main.game_c, sets
 * Main.restart and starts restartcount.
 */
package de.zalrato.pvp.counts;

import de.zalrato.pvp.anderes.api;
import de.zalrato.pvp.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class gamecount {

    public static void start() {
        // The handle is stored in Main.game_c so the task can cancel itself when the round ends;
        // delay 0 and period 20 ticks make the first run immediate and each later one a second
        // apart.
        Main.game_c = Main.getInstance().getServer().getScheduler().runTaskTimer(Main.getInstance(), new Runnable() {
            public void run() {
                // Only the counters and the player check depend on Main.game; the minute rollover,
                // action bar and timed events below run on every tick.
                if (Main.game == true) {
                    Main.game_cd_sec += 1;
                    Main.game_cd += 1;

                    // With one or no players left the round ends here; cancelling game_c stops
                    // further ticks, but the rest of this run still executes.
                    if (Bukkit.getOnlinePlayers().size() <= 1) {
                        Main.game = false;
                        Main.game_c.cancel();
                        Main.restart = true;
                        restartcount.start();

                        // Exceptions while removing entities are swallowed, so the restart
                        // countdown already started above carries on.
                        try {
                            for (World w : Bukkit.getWorlds()) {
                                for (Entity en : w.getEntities()) {
                                    if (!(en instanceof Player)) {
                                        en.remove();
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }

                    }
                }
                // When both counters start from 0, after 60 ticks game_cd_sec resets to 0 and
                // game_cd_min becomes 1, so the bar reads 1 Minute 0 Sekunden while game_cd is 60.
                if (Main.game_cd_sec == 60) {
                    Main.game_cd_sec = 0;
                    Main.game_cd_min += 1;
                }
                // Under one minute the bar shows the total game_cd; from then on it shows the
                // minute and leftover-second counters, with the singular Minute only for exactly
                // one.
                if (Main.game_cd_min <= 0) {
                    for (Player a : Bukkit.getOnlinePlayers()) {
                        api.actionbar(a, "§cZeit§8: §9" + Main.game_cd + " Sekunden");
                    }
                } else if (Main.game_cd_min == 1) {
                    for (Player a : Bukkit.getOnlinePlayers()) {
                        api.actionbar(a, "§cZeit§8: §3" + Main.game_cd_min + " Minute §9" + Main.game_cd_sec + " Sekunden");
                    }
                } else {
                    for (Player a : Bukkit.getOnlinePlayers()) {
                        api.actionbar(a, "§cZeit§8: §3" + Main.game_cd_min + " Minuten §9" + Main.game_cd_sec + " Sekunden");
                    }
                }



                // Fires once, on the tick where the total reaches 300 seconds, five minutes in;
                // Main.mgchest is emptied before the broadcast.
                if (Main.game_cd == 300) {
                    Main.mgchest.clear();


                    for (Player a : Bukkit.getOnlinePlayers()) {
                        a.playSound(a.getLocation(), Sound.ENTITY_ZOMBIE_AMBIENT, 4, -2);
                        a.playSound(a.getLocation(), Sound.ENTITY_GHAST_AMBIENT, 4, -2);
                        a.playSound(a.getLocation(), Sound.ENTITY_GHAST_HURT, 4, -2);
                        a.sendMessage("\u00a7e-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-");
                        a.sendMessage("");
                        a.sendMessage(Main.tag + "§6Der §4Killer §6ist jetzt nicht mehr Unsterblich!");
                        a.sendMessage("");
                        a.sendMessage("\u00a7e-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-.-");

                    }
                }

                // Matches only the single tick where game_cd equals 1; one named iron axe is built
                // here as the template for the blau kit.
                if (Main.game_cd == 1) {
                    ItemStack killerAxe = new ItemStack(Material.IRON_AXE);
                    ItemMeta killerMeta = killerAxe.getItemMeta();
                    killerMeta.setDisplayName("§eKiller");
                    killerAxe.setItemMeta(killerMeta);

                    // Each blau player gets maximum and current health of 2, leather armour with a
                    // dropper as helmet, and its own copy of the axe in hotbar slots 0 through 8
                    // and the off hand; 1600000 ticks is about 22 hours at 20 ticks per second.
                    for (Player a : Main.blau) {
                        a.setMaxHealth(2);
                        a.setHealth(2);
                        a.playSound(a.getLocation(),  Sound.ENTITY_PLAYER_LEVELUP, 4,4);
                        a.playSound(a.getLocation(), Sound.RECORD_13, 10, -1);
                        a.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 1600000, 10000));
                        a.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 1600000, 10000));
                        a.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1600000, 3));
                        a.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 1600000, 5));
                        a.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1600000, 159));
                        a.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
                        a.getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS));
                        a.getInventory().setHelmet(new ItemStack(Material.DROPPER));
                        a.getInventory().setItem(0, new ItemStack(killerAxe));
                        a.getInventory().setItem(1, new ItemStack(killerAxe));
                        a.getInventory().setItem(2, new ItemStack(killerAxe));
                        a.getInventory().setItem(3, new ItemStack(killerAxe));
                        a.getInventory().setItem(4, new ItemStack(killerAxe));
                        a.getInventory().setItem(5, new ItemStack(killerAxe));
                        a.getInventory().setItem(6, new ItemStack(killerAxe));
                        a.getInventory().setItem(7, new ItemStack(killerAxe));
                        a.getInventory().setItem(8, new ItemStack(killerAxe));
                        a.getInventory().setItemInOffHand(new ItemStack(killerAxe));
                    }}
                    if (Main.game_cd == 1) {
                        // Rot players get health 4, chainmail with a dispenser as helmet, and no
                        // weapon from this code.
                        for (Player a : Main.rot) {
                            a.setMaxHealth(4);
                            a.setHealth(4);
                            a.playSound(a.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 4, 4);
                            a.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 1600000, 10000));
                            a.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 1600000, 10000));
                            a.getInventory().setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
                            a.playSound(a.getLocation(), Sound.RECORD_13, 10, -1);
                            a.getInventory().setBoots(new ItemStack(Material.CHAINMAIL_BOOTS));
                            a.getInventory().setHelmet(new ItemStack(Material.DISPENSER));
                            a.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 1600000, 0));
                            a.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1600000, 159));
                            // Weakness lasts 6000 ticks, which is 300 seconds, so it runs out at
                            // roughly the game_cd 300 broadcast; strength, absorption and
                            // saturation use 80000 ticks instead.
                            a.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 6000, 254));
                            a.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 80000, 20));
                            a.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 80000, 8));
                            a.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 80000, 1));
                        }
                        return;
                    }
                }


        }, 0, 20);
    }
}
