/*
 * Runs the stub server once per case: the helper feeds a script of console lines as standard input
 * and captures standard output. Each test checks the printed transcript or the saved config file.
 * Every run deletes the config first and starts a new server, so tests share only the config path
 * on disk.
 */
package de.dalrato.breakablespawners;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.Test;

public class BreakableSpawnersTest {

	private static final Path CONFIG = Paths.get("plugins/BreakableSpawners/config.yml");
	private static final String OK = "] Config successfully reloaded!\n";
	private static final String SOUND = "Sound BLAZE_HIT\n";
	/**
	 * This is what a silk-touch break prints, followed by the look after it. The lore keeps its
	 * colour code because the stub world prints the list without stripping it.
	 */
	private static final String DROP = "Dropped MOB_SPAWNER [§7ZOMBIE]\nAIR\n";

	// Types the lines into the console and returns what it prints; a config is written once enabled
	private static String run(final String config, String lines) throws Exception {
		Files.deleteIfExists(CONFIG);
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new FilterInputStream(new ByteArrayInputStream(lines.getBytes(UTF_8))) {
			@Override
			public int read(byte[] b, int off, int len) throws IOException {
				// Scanner first reads only after onEnable has saved the defaults, so the edited
				// file replaces them before any command runs. With an empty script, available() is
				// 0 and nothing is written.
				if(config != null && available() > 0) {
					Files.write(CONFIG, config.getBytes(UTF_8));
				}
				return super.read(b, off, len);
			}
		});
		System.setOut(new PrintStream(out, true, "UTF-8"));
		CraftServer.main(null);
		System.setOut(console);
		return out.toString("UTF-8");
	}

	@Test
	public void enableSavesDefaults() throws Exception {
		String out = run(null, "");
		assertTrue(out.startsWith("[BreakableSpawners] Loaded BreakableSpawners version v1.0.0"));
		assertTrue(out.endsWith("Disabled BreakableSpawners version v1.0.0 by Northwind\n"));
		assertEquals("breakablespawners:\n  silktouch: true\n  breakable:\n    with:\n    - IRON_PICKAXE\n    - DIAMOND_PICKAXE\n", new String(Files.readAllBytes(CONFIG), UTF_8));
	}

	@Test
	public void reloadPutsEditedSettingsInForce() throws Exception {
		// IRON_PICKAXE is no longer listed, so that break only plays the sound. The diamond
		// pickaxe then breaks the spawner without silk touch because silktouch is now false.
		String out = run("breakablespawners: {silktouch: false, breakable: {with: [diamond_pickaxe, NOTHING]}}",
				"breakablespawners reload\nop\nspawner ZOMBIE\nhold IRON_PICKAXE silk\nbreak\nspawner ZOMBIE\nhold DIAMOND_PICKAXE\nbreak\nlook");
		assertTrue(out.contains("] NOTHING is not a valid item!"));
		assertTrue(out.contains(OK + SOUND + DROP));
	}

	@Test
	public void adminCommandLabelsAndPermission() throws Exception {
		String usage = "] Please use /breakablespawners reload\n";
		String out = run(null, "bs reload\nbspawners reload\nBreakableSpawners:breakablespawners reload\nbs\nbs help\ntab bs \n/bs reload\nperm breakablespawners.admin\n/bs reload");
		// Removing the prefix makes each plugin message start with "]". Three console labels
		// reload the config; a bare call and an unknown argument print usage; tab on an empty
		// argument offers reload; the player needs the admin permission.
		assertTrue(out.replace("[BreakableSpawners", "").contains(OK + OK + OK + usage + usage + "[reload]\n] I'm sorry but you do not have permissions to execute this command.\n" + OK));
		assertTrue(run(null, "op\n/bs reload").contains(OK));
	}

	@Test
	public void breakNeedsPermissionToolAndSilkTouch() throws Exception {
		for(String grant : "perm breakablespawners.break,perm breakablespawners.admin,op".split(",")) {
			assertTrue(run(null, grant + "\nspawner ZOMBIE\nhold DIAMOND_PICKAXE silk\nbreak\nlook").contains(DROP));
		}
		// Without break permission the spawner is mined plainly, and only AIR is printed. With the
		// permission, an empty hand, a diamond pickaxe without silk touch and a stone pickaxe with
		// it are each refused with the sound.
		String out = run(null, "spawner ZOMBIE\nbreak\nlook\nperm breakablespawners.break\nspawner ZOMBIE\nbreak\n"
				+ "spawner ZOMBIE\nhold DIAMOND_PICKAXE\nbreak\nspawner ZOMBIE\nhold STONE_PICKAXE silk\nbreak");
		assertTrue(out.contains("\nAIR\n" + SOUND + SOUND + SOUND + "[BreakableSpawners] Disabled"));
	}

	@Test
	public void placedSpawnerTakesMobFromLore() throws Exception {
		String out = run(null, "op\nspawner ZOMBIE\nhold DIAMOND_PICKAXE silk\nbreak\npickup\nplace\nlook\n"
				+ "hold MOB_SPAWNER\nplace\nlook\nhold MOB_SPAWNER §7NOMOB\nplace\nlook");
		// Placing the dropped spawner restores ZOMBIE from its lore. No lore, or an unknown mob
		// name, leaves the PIG that a new block starts with.
		assertTrue(out.contains("MOB_SPAWNER of ZOMBIE\nMOB_SPAWNER of PIG\nMOB_SPAWNER of PIG\n"));
	}

}
