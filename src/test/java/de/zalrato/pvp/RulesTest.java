/*
 * Tests the refusals and side branches behind JobsTest's scenarios with the same console scripts.
 * One test reaches into the plug-in's static lists by reflection to put a spectator on a team.
 */
package de.zalrato.pvp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** The rules and branches the jobs rest on. */
class RulesTest extends ServerTest {

	@Test
	void commandsGivePlayersWithoutTheirRoleNothingAndSetShowsItsUsage() {
		run("op Alice", "join Alice", "join Bob");
		// Players without op or a role get no reply at all, not even a refusal.
		assertEquals("", run("Bob /set lobby", "Bob /start", "Bob /bauen an"));
		String usage = "[Alice] " + TAG + "§6/set §c<§elobby,blau,rot,spectator§c>\n";
		assertEquals(usage + usage, run("Alice /set", "Alice /set mitte"));
		run("Alice /start", "tick 300");
		assertEquals("", run("Bob /ende"));
	}

	@Test
	void unbalancedTeamsAtZeroShowTeamAusgleichAndCountFromSixteen() {
		// Bob's quit leaves the teams uneven, so at zero the count shows the team titles and
		// starts over at 16, which reads 15 twenty ticks later.
		run("op Alice", "join Alice", "join Bob", "join Carl", "quit Bob", "Alice /start");
		has(run("tick 81"), "[Carl] title times: 20 60 20", "[Carl] title: §cTeam ausgleich!", "[Carl] subtitle: §6Die Teams sind nicht gleich voll!");
		has(run("tick 20"), "[Carl] actionbar: §cStart in §c15§c Sekunden.");
	}

	@Test
	void tooFewPlayersAtZeroStopTheCountdownUntilTheNextJoinStartsItAgain() {
		run("op Alice", "join Alice", "join Bob", "quit Bob", "Alice /start", "tick 1");
		hasNot(run("Alice /start"), "Starten");
		// With one player left, zero brings the too-few-players titles, and the bar then stays
		// silent for 100 ticks.
		has(run("tick 100"), "[Alice] title: §cMehr Spieler", "[Alice] subtitle: §6Es sind zuwenige Spieler online!");
		hasNot(run("tick 100"), "actionbar");
		has(run("join Carl", "tick 1", "Carl show", "Carl chat c"), "[Carl] actionbar: §cStart in §c30§c Sekunden.", "8=SLIME_BALL", "[Alice] §cCarl");
	}

	@Test
	@SuppressWarnings("unchecked")
	void spectatorsTakeNoDamageAndHitsFromSpectatorsOrTeammatesAreCancelled() throws Exception {
		round("join Carl");
		has(run("Carl damage CONTACT 1"), "[Carl] cancelled: EntityDamageEvent");
		has(run("Carl hit Bob 1"), "[Carl] cancelled: EntityDamageByEntityEvent");
		Class<?> main = Bukkit.getPluginManager().getPlugin("TheKiller").getClass();
		((List<Player>) main.getField("spec").get(null)).remove(player("Carl"));
		((List<Player>) main.getField("blau").get(null)).add(player("Carl"));
		has(run("Carl hit Alice 1"), "[Carl] cancelled: EntityDamageByEntityEvent");
		has(run("Carl shoot Alice 1"), "[Carl] cancelled: EntityDamageByEntityEvent");
		hasNot(run("Carl hit Bob 1"), "cancelled");
		has(run("Bob show"), "health 3.0/4.0");
	}

	@Test
	void pickupInTheLobbyOnlyWhileBauenIsOnAndForOwnerOrDeveloper() {
		run("perm Alice metera.owner", "join Alice", "join Bob");
		has(run("Alice pickup STICK"), "[Alice] cancelled: PlayerPickupItemEvent");
		run("Alice /bauen an");
		String printed = run("Alice pickup STICK", "Bob pickup STICK");
		has(printed, "[Bob] cancelled: PlayerPickupItemEvent");
		hasNot(printed, "[Alice] cancelled");
	}

	@Test
	void spectatorsMayNotChatInTheRoundAndChatWithACrossAfterIt() {
		round("join Carl");
		String printed = run("Carl chat psst");
		has(printed, "[Carl] " + TAG + "§cDer Chat ist deaktiviert!");
		hasNot(printed, "psst");
		has(run("Bob chat hallo"), "[Carl] §cBob §e§l»§f hallo");
		// Alice's 4 damage kills Bob at 4 health, and after 101 ticks the dead Bob may chat again,
		// marked with a cross.
		run("Alice hit Bob 4", "tick 101");
		has(run("Bob chat gg"), "[Alice] §8[§4§l✖§8] §7Bob §c»§f gg");
	}

	@Test
	void aTeamPlayerFallingIntoTheVoidWithNoSpawnDiesAsFallenAndEndsTheRound() {
		round();
		// No rot spot is stored once the plugins folder is cleared, so the void kills Bob as
		// fallen instead of sending him back.
		has(run("Bob damage VOID 1", "tick 1", "Bob show"), "[Alice] " + TAG + "§6Bob ist gefallen!", "[Bob] respawned",
				"[Bob] title: §bAlice hat Gewonnen!", "[Bob] show: SPECTATOR");
	}
}
