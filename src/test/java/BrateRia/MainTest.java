/*
 * Drives the plug-in end to end: each test enables it on a fresh Server for a given Minecraft
 * version, sometimes with a rewritten config, then joins and quits players. It checks the join and
 * quit messages, the tab-list name, and the header and footer packets recorded on the player's
 * connection. The cases cover the default prefix, the first group held among many, placeholders
 * and colour codes, each Enabled flag turned off, and the mapping from Minecraft version to
 * CraftBukkit package, with 1.12 sending nothing.
 */
package BrateRia;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * BrateRia enabled on the stand-in server, its config written into the data folder as an owner
 * would, and players joining and quitting through the plugin manager.
 */
class MainTest {

	/**
	 * JUnit gives each test a new empty folder, so a config written in one test never reaches
	 * another.
	 */
	@TempDir
	File dataFolder;

	/** Enables the plug-in on a server of that version, after replacing each pair of texts in the default config. */
	private Server start(String minecraftVersion, String... edits) throws Exception {
		// With no edits nothing is written before enabling; edits come as find-and-replace pairs,
		// so an odd count throws ArrayIndexOutOfBoundsException at edits[i + 1].
		if (edits.length > 0) {
			String config = new String(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), StandardCharsets.UTF_8);
			for (int i = 0; i < edits.length; i += 2) {
				// String.replace swaps every occurrence; for example, "Group4: '&7" to "Group4:
				// '&c" recolours only the Group4 prefix.
				config = config.replace(edits[i], edits[i + 1]);
			}
			Files.write(new File(dataFolder, "config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		// Constructing a Server also makes it the one Bukkit's static methods answer for, so this
		// must come before enable.
		Server server = new Server(minecraftVersion);
		server.enable(dataFolder);
		return server;
	}

	private static Player player(String name, String... permissions) {
		return new CraftPlayer(name, Arrays.asList(permissions));
	}

	@Test
	void startWritesTheDefaultConfigAndRegistersBothListeners() throws Exception {
		Server server = start("1.8.8");
		Path written = new File(dataFolder, "config.yml").toPath();
		assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), Files.readAllBytes(written));
		Player steve = player("Steve");
		// A player with no group permission gets the default prefix, §7, with no bracketed group.
		assertEquals("§7Steve §ejoined the game", server.join(steve));
		assertEquals("§7Steve", steve.getPlayerListName());
	}

	@Test
	void joinMessage() throws Exception {
		assertEquals("§7[Group2] Steve §ejoined the game", start("1.8.8").join(player("Steve", "BrateRia.Group2")));
	}

	@Test
	void quitMessage() throws Exception {
		Server server = start("1.8.8");
		Player steve = player("Steve", "BrateRia.Group2");
		server.join(steve);
		assertEquals("§7[Group2] Steve §eleft the game", server.quit(steve));
	}

	@Test
	void tablistName() throws Exception {
		Player steve = player("Steve", "BrateRia.Group2");
		start("1.8.8").join(steve);
		assertEquals("§7[Group2] Steve", steve.getPlayerListName());
	}

	@Test
	void tablistHeaderAndFooterCountTheJoiningPlayer() throws Exception {
		Server server = start("1.8.8");
		server.join(player("Alex"));
		Player steve = player("Steve");
		server.join(steve);
		assertEquals(1, Server.tablists(steve).size());
		// Alex joined first, and Server.join adds Steve to the online list before firing the
		// event, so Steve's footer counts 2 of the 20 that getMaxPlayers returns.
		assertArrayEquals(new String[] { "§6Welcome, Steve!", "§72/20 online" }, Server.tablists(steve).get(0));
	}

	@Test
	void firstGroupHeldGivesThePrefixElseDefault() throws Exception {
		Server server = start("1.8.8");
		for (int group = 1; group <= 30; group++) {
			// Each player holds its own group and the next one up, for example Group1 and Group2,
			// and the lower-numbered group is expected to win.
			Player player = player("P", "BrateRia.Group" + group, "BrateRia.Group" + (group + 1));
			String prefix = "§7[Group" + group + "] ";
			assertEquals(prefix + "P §ejoined the game", server.join(player));
			assertEquals(prefix + "P", player.getPlayerListName());
			assertEquals(prefix + "P §eleft the game", server.quit(player));
		}
		Player none = player("Alex");
		assertEquals("§7Alex §ejoined the game", server.join(none));
		assertEquals("§7Alex", none.getPlayerListName());
		assertEquals("§7Alex §eleft the game", server.quit(none));
	}

	@Test
	void placeholdersAndColourCodes() throws Exception {
		Server server = start("1.8.8", "[Prefix][DPlayer] &ejoined", "&a[Player] [DPlayer] [Prefix]|",
				"[Prefix][DPlayer] &eleft", "&b[Player] [DPlayer] [Prefix]|", "Group4: '&7", "Group4: '&c");
		Player steve = player("Steve", "BrateRia.Group4");
		steve.setDisplayName("&dCaptain");
		// [Player] becomes Steve, [DPlayer] the display name with &d turned into §d, and [Prefix]
		// the recoloured "§c[Group4] " with its trailing space before the |.
		assertEquals("§aSteve §dCaptain §c[Group4] | the game", server.join(steve));
		assertEquals("§bSteve §dCaptain §c[Group4] | the game", server.quit(steve));
	}

	@Test
	void eachDisabledFlagLeavesOnlyWhatItGovernsAsItWas() throws Exception {
		for (String section : new String[] { "Join:", "Quit:", "Show Prefixes:", "Header/Footer:" }) {
			// Only the Enabled line directly under that section header is flipped; each assertion
			// holds only if the feature falls back to the server's plain text exactly when its own
			// section is off.
			Server server = start("1.8.8", section + "\n    Enabled: true", section + "\n    Enabled: false");
			Player steve = player("Steve");
			assertEquals(section.equals("Join:"), server.join(steve).equals("Steve joined the game"));
			assertEquals(section.equals("Show Prefixes:"), steve.getPlayerListName().equals("Steve"));
			assertEquals(section.equals("Header/Footer:"), Server.tablists(steve).isEmpty());
			assertEquals(section.equals("Quit:"), server.quit(steve).equals("Steve left the game"));
		}
	}

	@ParameterizedTest
	@CsvSource({ "1.8, v1_8_R1", "1.8.1, v1_8_R1", "1.8.2, v1_8_R1", "1.8.3, v1_8_R2", "1.8.4, v1_8_R3",
			"1.8.5, v1_8_R3", "1.8.6, v1_8_R3", "1.8.7, v1_8_R3", "1.8.8, v1_8_R3", "1.9, v1_9_R1",
			"1.9.1, v1_9_R1", "1.9.2, v1_9_R1", "1.9.3, v1_9_R1", "1.9.4, v1_9_R2", "1.10, v1_10_R1",
			"1.10.1, v1_10_R1", "1.10.2, v1_10_R1", "1.11, v1_11_R1", "1.11.1, v1_11_R1", "1.11.2, v1_11_R1" })
	void everyListedVersionSendsThroughItsOwnClass(String minecraftVersion, String craftPackage) throws Exception {
		Server server = start(minecraftVersion);
		// The player is built in the package this version should map to, so only the matching
		// version class can cast it to its own CraftPlayer and send the packet.
		Player steve = Server.craftPlayer(craftPackage, "Steve", Collections.<String>emptyList());
		server.join(steve);
		assertEquals(1, Server.tablists(steve).size());
		assertArrayEquals(new String[] { "§6Welcome, Steve!", "§71/20 online" }, Server.tablists(steve).get(0));
	}

	@Test
	void unlistedVersionSendsNothing() throws Exception {
		Player steve = player("Steve");
		// 1.12 matches no listed version: no packet is sent, yet the tab-list name is still set.
		start("1.12").join(steve);
		assertTrue(Server.tablists(steve).isEmpty());
		assertEquals("§7Steve", steve.getPlayerListName());
	}
}
