/*
 * Drives the scripted Server with console lines through ServerTest's run and round and checks the
 * printed text with has and hasNot. Within one test the server keeps its ticks, players and teams
 * across run calls, so each expected number depends on every earlier tick count. Between tests,
 * start clears the plugins folder and loads the plug-in afresh.
 */
package de.zalrato.pvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

/** One test a job, through the plug-in as the stand-in server loads it. */
class JobsTest extends ServerTest {

	@Test
	void startAnnouncesItselfOnTheConsoleAfterTwentyTicks() {
		// Nineteen heartbeats leave the twenty-tick delay one short, so the console line must
		// appear only with the next tick.
		hasNot(run("tick 19"), "Aktiviert");
		has(run("tick 1"), "[console] " + TAG + "§aAktiviert");
	}

	@Test
	void stopKicksEveryPlayerWithTheShutdownText() {
		// The kick text holds the motd, A Minecraft Server, and its line breaks appear as
		// backslash-n, the way Server.print writes a line break.
		has(run("join Alice", "join Bob", "stop"), "[Bob] kicked: \\n\\n§aDer Server §bA Minecraft Server\\n§awurde Heruntergefahren oder Startet neu!", "[Alice] kicked:");
		assertFalse(server.isRunning());
	}

	@Test
	void joinInTheLobbyGivesTheKitAndStartsTheCountdownAtTwoPlayers() {
		has(run("join Alice"), "[Alice]             \n", "[Alice] " + TAG + "§cWarte auf weitere Spieler.", "[Alice] §7Alice ist dem Spiel beigetreten!");
		has(run("Alice show"), "SURVIVAL health 20.0/20.0 food 20", "{0=WRITTEN_BOOK", "8=SLIME_BALL x1 \"§c➲ §7Zurück zur Lobby\"", "time 500");
		String printed = run("join Bob", "tick 1");
		hasNot(printed, "Warte");
		has(printed, "[Bob] actionbar: §cStart in §c30§c Sekunden.");
	}

	@Test
	void lobbyCountdownStartsTheRoundAtTheSpawnsWithBalancedTeams() {
		run("op Alice", "join Alice", "Alice move 1 70 1", "Alice /set blau", "Alice move 2 70 2", "Alice /set rot", "Alice move 3 80 3",
				"Alice /set spectator", "join Bob", "join Carl");
		// After 26 ticks the count has gone from 30 to 29, and Carl's level shows the same
		// seconds.
		has(run("tick 26"), "[Carl] actionbar: §cStart in §c29§c Sekunden.");
		has(run("Carl show"), "level 29");
		run("Alice /start", "tick 125");
		has(run("Alice show", "Bob show", "Carl show"), "[Alice] show: SURVIVAL", "level 0 at world 1.0 70.0 1.0", "at world 2.0 70.0 2.0",
				"[Carl] show: SPECTATOR", "at world 3.0 80.0 3.0", "time 16000");
	}

	@Test
	void roundTimerEquipsBothTeamsAndFreesTheKillerAfterFiveMinutes() {
		round();
		has(run("tick 20"), "[Alice] actionbar: §cZeit§8: §92 Sekunden");
		has(run("Alice show"), "health 2.0/2.0", "BLINDNESS", "0=IRON_AXE x1 \"§eKiller\"", "38=LEATHER_CHESTPLATE", "40=IRON_AXE");
		has(run("Bob show"), "health 4.0/4.0", "WEAKNESS", "38=CHAINMAIL_CHESTPLATE");
		// 1200 ticks are 60 seconds, so 2 seconds become 62, shown as 1 minute 2 seconds.
		has(run("tick 1200"), "[Bob] actionbar: §cZeit§8: §31 Minute §92 Sekunden");
		// 4760 ticks are 238 seconds, bringing the round to 62 + 238 = 300 seconds, the five
		// minutes after which the killer is no longer immortal.
		has(run("tick 4760"), "[Bob] " + TAG + "§6Der §4Killer §6ist jetzt nicht mehr Unsterblich!");
	}

	@Test
	void restartCountdownNamesTheWinnerMutesChatSendsEveryoneToTheLobbyAndStops() {
		round();
		// Bob's 2 damage takes all of Alice's 2 health, so Bob wins; one tick later the times 20
		// 60 20 go out ahead of the winner's title.
		has(run("Bob hit Alice 2", "tick 1"), "[Alice] title times: 20 60 20", "[Alice] title: §cBob hat Gewonnen!");
		hasNot(run("Bob chat hallo"), "hallo");
		has(run("tick 100", "Bob chat hallo"), "[Alice] §cBob §e§l»§f hallo");
		has(run("tick 200"), "[Bob] plugin message BungeeCord: Connect lobby", "Stopping the server");
		assertFalse(server.isRunning());
	}

	@Test
	void setStoresTheSpotInTeleporterYmlKeptAcrossARestart() throws Exception {
		// The move has seven words, so the last two become yaw 90 and pitch 10, which the stored
		// spot must keep.
		has(run("op Alice", "join Alice", "Alice move 5 70 6 90 10", "Alice /set lobby"), "[Alice] " + TAG + "§aDu hast erfolgreich die Lobby gesetzt.");
		assertTrue(new String(Files.readAllBytes(Paths.get("plugins/TheKiller/teleporter.yml")), "UTF-8").contains("lobby:"));
		// restart builds a new server and reloads the plug-in but keeps the plugins folder, so the
		// spot Bob is put on can only come from the file.
		run("stop");
		restart();
		has(run("join Bob", "Bob show"), "at world 5.0 70.0 6.0 90.0 10.0");
	}

	@Test
	void startCutsTheLobbyCountdownToFive() {
		run("perm Alice metera.admin", "join Alice", "join Bob", "tick 1");
		has(run("Alice /start"), "[Alice] " + TAG + "§aDas Spiel wird in kürze Starten!");
		has(run("tick 20"), "actionbar: §cStart in §c4§c Sekunden.");
	}

	@Test
	void endeEndsARoundPastFiveSecondsWithADraw() {
		round();
		hasNot(run("Alice /ende", "tick 20"), "Stoppen", "Keiner");
		run("tick 80");
		// 80 more ticks bring the round to six seconds, past five, so /ende now announces the stop
		// and, 20 ticks later, titles a draw.
		has(run("Alice /ende", "tick 20"), "[Alice] " + TAG + "§6Das Spiel wird in kürze Stoppen!", "[Bob] title: §eKeiner hat Gewonnen");
	}

	@Test
	void bauenTurnsBuildingOnAndOffForEveryone() {
		run("perm Alice metera.owner", "join Alice", "join Bob");
		has(run("Alice /bauen"), "[Alice] " + TAG + "§6/bauen §7<§can§7,§caus§7>");
		has(run("Alice /bauen an"), "[Bob] " + TAG + "§aMan kann nun Bauen!");
		has(run("Alice /bauen aus"), "[Bob] " + TAG + "§cMan kann nicht mehr Bauen!");
	}

	@Test
	void buildingNeedsBauenAndARoleInTheLobbyAndIsRefusedToSpectatorsInTheRound() {
		run("perm Alice metera.owner", "perm Dave metera.architket", "join Alice", "join Dave", "join Carl");
		has(run("Dave break STONE 1 2 3"), "[Dave] cancelled: BlockBreakEvent");
		run("Alice /bauen an");
		hasNot(run("Dave break STONE 1 2 3", "Dave place STONE 1 2 3"), "cancelled");
		has(run("Carl place STONE 1 2 3"), "[Carl] cancelled: BlockPlaceEvent");
		run("Alice /start", "tick 90");
		// In the round roles no longer matter: Dave builds, while Carl, the third player and so a
		// spectator, is refused.
		hasNot(run("Dave break STONE 1 2 3"), "cancelled");
		has(run("Carl break STONE 1 2 3"), "[Carl] cancelled: BlockBreakEvent");
	}

	@Test
	void chatIsColouredByTeam() {
		run("join Alice", "join Bob", "join Carl");
		has(run("Alice chat a", "Bob chat b", "Carl chat c"), "[Carl] §3Alice §e§l»§f a", "[Alice] §cBob §e§l»§f b", "[Bob] §7Carl §e§l»§f c");
	}

	@Test
	void lootChestIsKeptPerSpotAndTheEnderChestHoldsBowAndArrows() {
		round();
		String first = run("Bob use CHEST 1 64 1");
		has(first, "[Bob] opens inventory {");
		// Alice's view of the same chest, relabelled, must equal Bob's, so the contents belong to
		// the spot rather than to one opening.
		assertEquals(first, run("Alice use CHEST 1 64 1").replace("[Alice]", "[Bob]"));
		has(run("Bob use ENDER_CHEST 2 64 2"), "[Bob] opens inventory {13=BOW x1, 19=ARROW x10}");
	}

	@Test
	void damageIsCancelledByCauseAndTheVoidSendsBackToTheSpawn() {
		run("op Alice", "join Alice", "Alice move 2 70 2", "Alice /set rot", "join Bob");
		has(run("Bob damage CONTACT 1"), "[Bob] cancelled: EntityDamageEvent");
		run("Alice /start", "tick 90");
		for (String cause : new String[] { "FALL", "LAVA", "DROWNING", "FIRE", "FIRE_TICK" })
			has(run("Bob damage " + cause + " 1"), "cancelled");
		// Contact damage of 1 lands, but the void's 10, more than Bob's 4 health, neither kills
		// nor respawns him; show finds him at 3 of 4 on the rot spot.
		hasNot(run("Bob damage CONTACT 1", "Bob damage VOID 10"), "respawned");
		has(run("Bob show"), "health 3.0/4.0", "at world 2.0 70.0 2.0");
	}

	@Test
	void deathAnnouncesTheKillAndTheDeadWatchFromTheKiller() {
		round("Alice move 4 64 4");
		// Alice's 4 damage takes all of Bob's 4 health: the kill is announced with a firework, Bob
		// respawns as a spectator, and with rot empty Alice wins.
		has(run("Alice hit Bob 4", "tick 1"), "[Alice] " + TAG + "§cBob §6wurde von §bAlice§6 getötet!", "[world] Firework",
				"[Bob] respawned", "[Bob] " + TAG + "§7Du bist ein Spectator!", "[Bob] title: §bAlice hat Gewonnen!");
		has(run("Bob show"), "SPECTATOR health 20.0/20.0", "at world 4.0 64.0 4.0", "flight true");
	}

	@Test
	void hungerIsFrozenInTheLobbyForSpectatorsAndInTheRestart() {
		has(round("join Carl", "Carl hunger"), "[Carl] cancelled: FoodLevelChangeEvent");
		has(run("Carl hunger"), "[Carl] cancelled");
		hasNot(run("Bob hunger"), "cancelled");
		has(run("Bob show"), "food 19");
		has(run("Bob hit Alice 2", "Bob hunger"), "[Bob] cancelled: FoodLevelChangeEvent");
	}

	@Test
	void pickupInTheRoundButNotForSpectatorsAndDropsAndClicksAlwaysRefused() {
		round("join Carl");
		hasNot(run("Bob pickup STICK"), "cancelled");
		has(run("Carl pickup STICK", "Bob drop", "Bob click 0"), "[Carl] cancelled: PlayerPickupItemEvent", "[Bob] cancelled: PlayerDropItemEvent",
				"[Bob] cancelled: InventoryClickEvent");
		has(run("Bob show"), "{0=STICK x1");
	}

	@Test
	void quitLeavesTheTabListAndTheLastOfATeamEndsTheRound() {
		round("join Carl");
		hasNot(run("quit Carl", "Alice hit Bob 1"), "cancelled");
		has(run("quit Bob", "tick 1"), "[Alice] tab list: Bob hidden", "[Alice] title: §bAlice hat Gewonnen!");
	}

	@Test
	void sprintingGivesHunger() {
		run("join Alice");
		hasNot(run("Alice move 1 64 0", "Alice show"), "HUNGER");
		// Six words is one short of the yaw and pitch form, so the last word only marks sprinting,
		// which is what adds the hunger effect at 2 64 0.
		has(run("Alice move 2 64 0 sprinting", "Alice show"), "effects [HUNGER:40t*14]", "at world 2.0 64.0 0.0");
	}

	@Test
	void theKillersEquipmentDoesNotWear() {
		round();
		has(run("Alice wear", "Alice show"), "[Alice] cancelled: PlayerItemDamageEvent", "{0=IRON_AXE x1");
		// Bob's stick wears normally: its durability rises from 0 to 1, shown as STICK:1.
		has(run("Bob pickup STICK", "Bob wear", "Bob show"), "{0=STICK:1 x1");
	}

	@Test
	void theLobbyItemSendsThePlayerToTheLobbyServer() {
		run("join Alice", "Alice hold 8");
		has(run("Alice use"), "[Alice] plugin message BungeeCord: Connect lobby");
		hasNot(run("Alice hold 0", "Alice use STONE 1 2 3"), "plugin message");
	}

	@Test
	void stackKopfPutsANamedPlayerHeadInTheSlot() throws Exception {
		run("join Alice");
		// The plug-in's classes come from its own class loader, so the helper is reached by
		// reflection through that loader.
		Class.forName("de.zalrato.pvp.anderes.itemstack", true, plugin()).getMethod("stack_kopf", Inventory.class, String.class, String.class, int.class)
				.invoke(null, player("Alice").getInventory(), "§6Kopf", "Bob", 4);
		has(run("Alice show"), "4=SKULL_ITEM:3 x1 \"§6Kopf\" owner Bob");
	}
}
