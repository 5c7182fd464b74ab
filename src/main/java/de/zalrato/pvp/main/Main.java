/*
 * Bukkit plugin entry point that keeps all shared game state in public static fields (teams,
 * points, chest inventories, phase flags, countdown values and scheduler task handles) and wires
 * up commands and listeners. onEnable stores the instance before anything else so getInstance
 * returns it to the code it then runs, calls register.plugin(), binds four commands and registers
 * three listeners. onDisable kicks every online player with a shutdown message.
 */
package de.zalrato.pvp.main;

import de.zalrato.pvp.anderes.ingame.Ausziehen_Event;
import de.zalrato.pvp.anderes.ingame.Killer_Equipment;
import de.zalrato.pvp.anderes.ingame.RUN_MOTHERFUCKER_RUN;
import de.zalrato.pvp.anderes.register;
import de.zalrato.pvp.commands.bauen;
import de.zalrato.pvp.commands.ende;
import de.zalrato.pvp.commands.set;
import de.zalrato.pvp.commands.start;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

public class Main extends JavaPlugin{
	//Variablen fuers Plugin ---------------------------------------------------------------------------------------------------------------------------------------------------
	public static File file = new File("plugins/" + "TheKiller", "teleporter.yml" );
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	//HashMap -------------------------------------------------------------------------------------------------------------------------------------//
	public static HashMap<Location,Inventory> mgchest = new HashMap<Location,Inventory>();
	public static HashMap<Location,Inventory> mgchest2 = new HashMap<Location,Inventory>();
	/**
	 * Points are keyed by Player object; an entry stays in the map until it is removed.
	 */
	public static HashMap<Player,Integer> punkte = new HashMap<Player,Integer>();
	//the ArrayList ---------------------------------------------------------------------------------------------------------------------------------------------------------//
	public static ArrayList<Player> blau = new ArrayList<Player>();
	public static ArrayList<Player> rot = new ArrayList<Player>();
	public static ArrayList<Player> spec = new ArrayList<Player>();
	public static ArrayList<Player> noteam = new ArrayList<Player>();
	public static ArrayList<Player> client = new ArrayList<Player>();
	//Server -----------------------------------------------------------------------------------------------------------------------------------------------
	public static String name = "§7TheKiller";
	/**
	 * The tag is built from name once at class initialization, e.g. "§8[§6§7TheKiller§8]§f ", so
	 * assigning a new name later leaves tag unchanged.
	 */
	public static String tag = "§8[§6" + name + "§8]§f ";
	/**
	 * Read once at class load, so this keeps the MOTD the server had at that moment.
	 */
	public static String lobby_name = Bukkit.getMotd();
	public static String server_ip = "";
	public static String netzwerk = "";
	public static String bungee_ip = "";
	public static String bungee_lobby = "lobby";
	public static String tablist1 = "";
	public static String tablist2 = "";
	public static boolean chat = true;
	public static boolean bauen = false;
	/**
	 * Phase flags start in the lobby state: lobby true, game and restart false.
	 */
	public static boolean start1 = true;
	public static boolean start2 = true;
	public static boolean action = true;
	public static boolean lobby = true;
	public static boolean game = false;
	public static boolean restart = false;
	/**
	 * Task handles stay null until a task is scheduled and stored here, so code that cancels them
	 * must check for null first.
	 */
	public static BukkitTask action_c;
	public static BukkitTask lobby_c;
	public static BukkitTask game_c;
	public static BukkitTask restart_c;
	//Startwerte -------------------------------------------------------------------------------------------------------------------------------------------
	public static int team_gr = 1; 
	public static int team_mgr = 1;
	/**
	 * Maximum and minimum player counts both start at 2.
	 */
	public static int max_Pl = 2;
	public static int min_Pl = 2;
	public static int lobby_cd = 31;
	public static int game_cd_sec = 0;
	public static int game_cd_min = 0;
	public static int game_cd = 0;	
	public static int restart_cd = 16; 
	
	//Klasse -------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	public static Main m;
	
	//Standalone Methoden --------------------------------------------------------------------------------------------------------------------------------------------------
	public static Main getInstance() {
		return m;
	}
	//Start Methode --------------------------------------------------------------------------------------------------------------------------------------------------
	public void onEnable() {
		// Assigned first so getInstance is non-null for register.plugin() and for the command and
		// listener objects created below.
		m = this;
		register.plugin();
		
		//Commands Registrieren---------------------------------------------------------------------------------------------------------------------------------------------
		this.getCommand("bauen").setExecutor(new bauen());
		this.getCommand("ende").setExecutor(new ende());
		this.getCommand("set").setExecutor(new set());
		this.getCommand("start").setExecutor(new start());
		//Registrieren von Events --------------------------------------------------------------------------------------------------------------------------------------------
		PluginManager pm = Bukkit.getPluginManager();
		// Listeners are registered under this plugin, so Bukkit removes them when the plugin is
		// disabled.
		pm.registerEvents(new RUN_MOTHERFUCKER_RUN(), this);
		pm.registerEvents(new Killer_Equipment(), this);
		pm.registerEvents(new Ausziehen_Event(), this);
	
	}
	//stop Methode --------------------------------------------------------------------------------------------------------------------------------------------------
	public void onDisable() {
		// Each online player is kicked with a message that starts with two blank lines and
		// includes the current MOTD.
		for(Player player : Bukkit.getOnlinePlayers()) {
			player.kickPlayer("\n\n§aDer Server §b" + 
			Bukkit.getMotd() + "\n" +
			"§awurde Heruntergefahren oder Startet neu!"
			);
		}
	}
	
}
