package me.pririlin.minimap;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.getspout.spoutapi.gui.Color;

public class minimap extends JavaPlugin {
	Logger log = Logger.getLogger("Minecraft");
	protected FileConfiguration config;
	
	private commandExecutor myExecutor;
	
	public void onDisable() {
		saveConfig();
		log.info("Minimap successfully disabled!");
	}
	
	public void onEnable() {
		PluginManager pm = getServer().getPluginManager();
		config = getConfig();
		// Copies default values into the loaded config, and saveConfig then writes them to the
		// data folder's config file.
		config.options().copyDefaults(true);
		saveConfig();
		
		pListener playerListener = new pListener(this);
		pm.registerEvent(Event.Type.PLAYER_MOVE, playerListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_JOIN, playerListener, Event.Priority.Normal, this);
		for(Player player : getServer().getOnlinePlayers()) { //Players already online get their maps too
			playerListener.onPlayerJoin(new PlayerJoinEvent(player));
		}
		
		myExecutor = new commandExecutor(this, playerListener);
		getCommand("map").setExecutor(myExecutor);
		
		log.info("Minimap enabled!");
	}

	public ArrayList<Color> loadColors() {
		ArrayList<Color> colors = new ArrayList<Color>();
		
		// The list index equals the block id, so colors.get(id) finds a block's colour. There are
		// 4096 entries, for ids 0 to 4095. Entries are added in order, so add(i, c) appends.
		for(int i = 0; i <= 4095; i++) {//For every block id from 0 to 4095, add a colour for the minimap
			String id = Integer.toString(i);
			if(config.contains("IDS." + id)) {
				Color c = new Color(config.getInt("IDS." + id + ".red"), config.getInt("IDS." + id + ".green"), config.getInt("IDS." + id + ".blue"), config.getInt("IDS." + id + ".alpha"));
				colors.add(i, c);
			}else {
				// Ids without a config entry are drawn opaque black.
				colors.add(i, new Color(0, 0, 0, 255));
			}
		}
		return colors;

	}
	
}
