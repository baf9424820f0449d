/*
 * Drives the plug-in through the stubbed Server: players join with "op" or a permission word,
 * move, type map and let the scheduler tick, and each test then reads pixels of a freshly drawn
 * screen. Every test builds its own Server over a new temporary plugins folder, so a config file
 * written by one test never reaches another.
 */
package me.pririlin.minimap;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.getspout.spoutapi.player.SpoutPlayer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class MinimapTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	/**
	 * Opaque ARGB values as BufferedImage.getRGB returns them; BLACK is what the tests expect at
	 * the centre over a column of only air.
	 */
	static final int GRASS = 0xFF5F9F35, BLACK = 0xFF000000;

	// The screen pixel that shows the player's own column.
	static int centre(SpoutPlayer player) {
		// Each call to draw paints a new image from the widgets as they are at that moment.
		return player.getMainScreen().draw().getRGB(382, 40);
	}

	static boolean blank(SpoutPlayer player) {
		// A new TYPE_INT_ARGB image has every pixel 0, so equality with an all-zero array means no
		// visible widget painted anything.
		return Arrays.equals(player.getMainScreen().draw().getRGB(0, 0, 427, 240, null, 0, 427), new int[427 * 240]);
	}

	@Test
	public void enablingAndDisablingSaveTheDefaultConfig() throws Exception {
		Server server = new Server(plugins.getRoot());
		File config = new File(plugins.getRoot(), "Minimap/config.yml");
		// The Server constructor has already enabled the plug-in, so the file must hold the
		// bundled defaults before stop is called.
		Object defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		assertEquals(defaults, new Yaml().load(new FileReader(config)));
		// Deleting the file first proves that disabling writes it again, rather than the file
		// surviving from enabling.
		config.delete();
		server.stop();
		assertEquals(defaults, new Yaml().load(new FileReader(config)));
	}

	@Test
	public void joiningBuildsTheMapHidden() throws Exception {
		Server server = new Server(plugins.getRoot());
		SpoutPlayer steve = server.join("steve", "op");
		server.move("steve", 5, 5);
		server.tick(40);
		assertTrue(blank(steve));
		server.command("steve", "map");
		assertEquals(BLACK, centre(steve));
	}

	@Test
	public void mapTogglesForOperatorsAndPermittedPlayersOnly() throws Exception {
		Server server = new Server(plugins.getRoot());
		// Grass (id 2) at the origin, where players join, so a drawn map shows GRASS at the centre
		// rather than BLACK.
		server.world.setBlockTypeIdAt(0, 64, 0, 2);
		// An operator, a player with only minimap.toggle, and a player with neither.
		SpoutPlayer steve = server.join("steve", "op"), alex = server.join("alex", "minimap.toggle"), bob = server.join("bob");
		server.command("steve", "map");
		server.command("alex", "map");
		server.command("bob", "map");
		assertEquals(Arrays.asList("Toggling minimap on."), steve.messages);
		assertEquals(GRASS, centre(alex));
		assertEquals(Arrays.asList("You don't have permission to use Minimaps!"), bob.messages);
		assertTrue(blank(bob));
		server.command("steve", "map");
		assertTrue(blank(steve));
		// This sender is not a SpoutPlayer, and onCommand gets null args; the test needs only a
		// true result.
		assertTrue(new commandExecutor(null, null).onCommand(new CommandSender() { // the console
			public void sendMessage(String message) {}
			public boolean hasPermission(String name) { return true; }
		}, new Command("map"), "map", null));
	}

	@Test
	public void walkingToAnotherBlockIsRedrawnByTheRepeatingTask() throws Exception {
		Server server = new Server(plugins.getRoot());
		SpoutPlayer steve = server.join("steve", "op");
		server.command("steve", "map");
		server.world.setBlockTypeIdAt(0, 64, 0, 2);
		server.world.setBlockTypeIdAt(1, 64, 0, 2);
		// Staying inside block 0, 0 keeps the old image: the centre stays BLACK although grass was
		// set after the map was drawn.
		server.move("steve", 0.9, 0.9);
		server.tick(20);
		assertEquals(BLACK, centre(steve));
		server.move("steve", 1.5, 0);
		server.tick(19);
		assertEquals(BLACK, centre(steve));
		// After 39 ticks the map still shows air; the test expects the redraw to GRASS on exactly
		// the 40th tick since the server started.
		server.tick(1);
		assertEquals(GRASS, centre(steve));
	}

	@Test
	public void theHighestBlockGivesTheColourSetInTheFolderConfig() throws Exception {
		File config = new File(plugins.newFolder("Minimap"), "config.yml");
		// Written before the Server starts, so this file is read over the bundled defaults, giving
		// block id 7 pure red.
		Files.write(config.toPath(), "IDS: {7: {red: 255, green: 0, blue: 0, alpha: 255}}".getBytes());
		Server server = new Server(plugins.getRoot());
		server.world.setBlockTypeIdAt(0, 10, 0, 2);
		// Id 7 sits above the grass in the player's column, so the colour of the higher block must
		// win.
		server.world.setBlockTypeIdAt(0, 64, 0, 7);
		server.world.setBlockTypeIdAt(1, 64, 0, 121);
		SpoutPlayer steve = server.join("steve", "op");
		server.command("steve", "map");
		assertEquals(0xFFFF0000, centre(steve));
	}
}
