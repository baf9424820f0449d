// Stand-in for the Bukkit server: it loads the plug-in that plugin.yml names, its data in plugins/.
// Its main is the console, the project's start: it runs one line of input at a time.
package org.bukkit;

import java.io.*;
import java.util.*;

import javax.imageio.ImageIO;

import org.bukkit.command.Command;
import org.bukkit.event.Event;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.getspout.spoutapi.player.SpoutPlayer;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface that the running server implements; this stub is a class that
 * loads one plug-in itself and is driven by hand.
 */
public class Server {
	public World world = new World();
	PluginManager pluginManager = new PluginManager();
	BukkitScheduler scheduler = new BukkitScheduler();
	Map<String, SpoutPlayer> players = new HashMap<>();
	JavaPlugin plugin;

	public Server(File plugins) throws Exception {
		Map<String, Map<String, ?>> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName("" + yml.get("main")).newInstance();
		plugin.init(this, new File(plugins, "" + yml.get("name")), yml.get("commands").keySet());
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Collection<SpoutPlayer> getOnlinePlayers() {
		return players.values();
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public SpoutPlayer join(String name, String... words) {
		SpoutPlayer player = new SpoutPlayer(name, world, Arrays.asList(words));
		players.put(name, player);
		for (PlayerListener listener : pluginManager.getListeners(Event.Type.PLAYER_JOIN)) {
			listener.onPlayerJoin(new PlayerJoinEvent(player));
		}
		return player;
	}

	public void move(String name, double x, double z) {
		SpoutPlayer player = players.get(name);
		Location from = player.location;
		player.location = new Location(x, z);
		for (PlayerListener listener : pluginManager.getListeners(Event.Type.PLAYER_MOVE)) {
			listener.onPlayerMove(new PlayerMoveEvent(player, from, player.location));
		}
	}

	public void command(String name, String line) {
		String[] words = line.split(" ");
		Command command = plugin.getCommand(words[0]);
		if (command == null) {
			players.get(name).sendMessage("Unknown command.");
		} else {
			command.executor.onCommand(players.get(name), command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/**
	 * Time advances only when tick is called, unlike a Bukkit server, which ticks on its own about
	 * twenty times a second.
	 */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			scheduler.tick();
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] w = line.trim().split("\\s+");
			switch (w[0]) {
			case "join": server.join(w[1], Arrays.copyOfRange(w, 2, w.length)); break;
			case "block": server.world.setBlockTypeIdAt(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4])); break;
			case "move": server.move(w[1], Double.parseDouble(w[2]), Double.parseDouble(w[3])); break;
			case "cmd": server.command(w[1], line.trim().split("\\s+", 3)[2]); break;
			case "tick": server.tick(Integer.parseInt(w[1])); break;
			case "show": ImageIO.write(server.players.get(w[1]).getMainScreen().draw(), "png", new File(w[2])); break;
			default: System.out.println("Unknown: " + line);
			}
		}
		server.stop();
	}
}
