package me.pririlin.minimap;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerMoveEvent;

public class pListener extends PlayerListener {
	
	private minimap plugin;
	Map<Player, minimaps> miniMaps = new HashMap<Player, minimaps>();
	
	public pListener (minimap plugin){
		this.plugin = plugin;
	}
	
	public void onPlayerJoin(PlayerJoinEvent event){
		Player player = event.getPlayer(); //The player who joined.
		// The setters run before init_map and getColors because both use the player and plugin.
		miniMaps.put(player, new playerMap()); //Create a new map for the player
		miniMaps.get(player).setPlayer(player); //Pass through the player object
		miniMaps.get(player).setPlugin(plugin); //Pass through the plugin
		miniMaps.get(player).init_map(); //Set the base map
		miniMaps.get(player).getColors(); //Load all the colors from the config
		// The map starts off and unmoved, so the repeating task draws nothing until it is toggled
		// on.
		miniMaps.get(player).PlayerMoved(false); //Used to check and see if the player has moved or not.
		miniMaps.get(player).Toggle(false); //If the minimap is on or not.
		miniMaps.get(player).start();
		
	}
	
	public void onPlayerMove(PlayerMoveEvent event) {
		// Only a change of block X or Z sets the flag. Looking around or vertical movement does
		// not redraw the map.
		if(miniMaps.get(event.getPlayer()).isOn() == true) { //Check the minimap is enabled
			if(event.getFrom().getBlockX() != event.getTo().getBlockX() || event.getFrom().getBlockZ() != event.getTo().getBlockZ()) {
				miniMaps.get(event.getPlayer()).PlayerMoved(true);
			}
		}
	}

}
