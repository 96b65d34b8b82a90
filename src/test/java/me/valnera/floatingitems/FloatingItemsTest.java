/*
 * Drives the plugin through the stub server's console: each test builds a fresh server in a
 * temporary folder, which enables the plugin, makes the player an operator, runs the given lines
 * and compares all printed text with one expected string.
 */
package me.valnera.floatingitems;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class FloatingItemsTest {

	/**
	 * The %s slot takes the custom model, which prints as null when none was given.
	 */
	static final String FLOATING = " lore [FloatingItem] model %s gravity false invulnerable true velocity Vector[x=0.0, y=0.0, z=0.0]\n";
	static final String DROPPED = "Dropped item at your position\n";
	static final String USAGE = "/fi <set|delete> [item|hand] [modelData]\n";

	@TempDir
	File folder;

	// What the console lines print on a new server, the player being an operator.
	String run(String... lines) throws Exception {
		Server server = new Server(folder);
		String out = server.console("op");
		for(String line : lines) out += server.console(line);
		return out;
	}

	@Test
	void enablePlacesStoredItems() throws Exception {
		File items = new File(folder, "plugins/FloatingItems/items.yml");
		items.getParentFile().mkdirs();
		Files.writeString(items.toPath(), "1:\n  location: {world: world, x: 3.2, y: 70, z: -8.9}\n  itemdata: {material: TNT, customModel: 2}\n"
				+ "2:\n  location: {world: world, x: 0, y: 64, z: 0}\n  itemdata: {material: DIAMOND, customModel: 7}\n");
		// Stored x 3.2 and z -8.9 print as 3.5 and -8.5, because each is floored and then raised
		// by 0.5, while y 70 stays as it is.
		assertEquals("TNT x1 at 3.5 70.0 -8.5" + FLOATING.formatted(2) + "DIAMOND x1 at 0.5 64.0 0.5" + FLOATING.formatted(7), run("items"));
	}

	@Test
	void setDropsFloatingItemCentredOnBlock() throws Exception {
		// Teleporting to 12.7, -3.2 gives 12.5, -3.5, because -3.2 floors to -4.
		assertEquals(DROPPED + DROPPED + "TNT x1 at 12.5 64.0 -3.5" + FLOATING.formatted(2) + "DIAMOND x1 at 12.5 64.0 -3.5" + FLOATING.formatted(null),
				run("tp 12.7 64 -3.2", "/fi set tnt 2", "hold diamond", "/fi set hand", "items"));
	}

	@Test
	void setErrorsDropNothing() throws Exception {
		String missing = "Usage: /fi <set/delete> <hand/item> <mypos/block> <optional:amount> <optional:modelData>\n" + USAGE;
		// Rejected lines drop nothing, and the line without a slash runs from a non-player sender.
		assertEquals(missing + missing + "Invalid item stonez\nInvalid action fly, allowed: set/delete\n Only real players can execute this command\n"
				+ "You are not allowed to used this command\n" + USAGE,
				run("/fi", "/fi set", "/fi set stonez", "/fi fly tnt", "fi set tnt", "deop", "/fi set tnt", "items"));
	}

	@Test
	void tabCompletesActionsThenItemsThenPlayers() throws Exception {
		// The trailing space leaves an empty argument to complete.
		assertEquals("[set, delete]\n[hand, dirt, diamond, diamond_sword]\n[Steve]\n", run("tab /fi ", "tab /fi set Di", "tab /fi set tnt "));
	}

	@Test
	void floatingItemsSurviveWhatOrdinaryItemsDoNot() throws Exception {
		// The two plain drops merge into one, which then burns, and later drops go to clearlag and
		// despawn, while the floating dirt stays at x1.
		assertEquals(DROPPED + "DIRT merged\nDIRT burnt\nDIRT cleared\nDIRT despawned\nDIRT x1 at 0.5 64.0 0.5" + FLOATING.formatted(null),
				run("/fi set dirt", "drop dirt", "drop dirt", "merge", "burn", "drop dirt", "clearlag", "drop dirt", "despawn", "items"));
	}

	@Test
	void onlyDeleteModeRemovesFloatingItemsOnPickUp() throws Exception {
		// With delete mode off, only the plain dirt is picked up; once it is on, the floating TNT
		// is removed silently because its event stays cancelled.
		assertEquals(DROPPED + "DIRT picked up\nFloating Items delete is: Active\nPick up all the Floating Items you want to delete."
				+ " Once you done use /fi delete again to stop\nFloating Items delete is: Inactive\n",
				run("/fi set tnt", "drop dirt", "pickup", "/fi delete", "pickup", "items", "/fi delete"));
	}
}
