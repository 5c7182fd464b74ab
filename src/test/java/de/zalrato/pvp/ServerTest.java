package de.zalrato.pvp;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;

/** Each test gets the stand-in server with a fresh plug-in from target/classes and no teleporter.yml. */
abstract class ServerTest {
	static final String TAG = "§8[§6§7TheKiller§8]§f ";
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@BeforeEach
	void start() throws Exception {
		if (new File("plugins").exists())
			try (Stream<Path> files = Files.walk(new File("plugins").toPath())) {
				files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
			}
		restart();
	}

	void restart() throws Exception {
		server = new Server(new PrintStream(out, true, "UTF-8"));
		server.load(new File("../classes"));
	}

	/** Performs the console lines and returns what they printed. */
	String run(String... lines) {
		out.reset();
		for (String line : lines)
			server.perform(line);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/** Alice (op, blau: the killer) and Bob (rot) join, then the lines, then /start: the round has run one second. */
	String round(String... lines) {
		run("op Alice", "join Alice", "join Bob");
		String printed = run(lines);
		run("Alice /start", "tick 90");
		return printed;
	}

	Player player(String name) {
		return Bukkit.getOnlinePlayers().stream().filter(p -> p.getName().equals(name)).findFirst().get();
	}

	ClassLoader plugin() {
		return Bukkit.getPluginManager().getPlugin("TheKiller").getClass().getClassLoader();
	}

	static void has(String printed, String... parts) {
		for (String part : parts)
			assertTrue(printed.contains(part), () -> "no '" + part + "' in:\n" + printed);
	}

	static void hasNot(String printed, String... parts) {
		for (String part : parts)
			assertFalse(printed.contains(part), () -> "'" + part + "' in:\n" + printed);
	}
}
