package me.pririlin.minimap;

import org.bukkit.entity.Player;

/**
 * One minimap per player. The player and plugin must be set before init_map, getColors or start.
 */
public interface minimaps {	
	public void setPlayer(Player p);
	public void setPlugin(minimap p);
	public void start();
	public void init_map();
	public void getColors(); //Updates the colors available for the minimap
	public void PlayerMoved(Boolean i); //Determines if or if not the player has moved. If the player has moved, the update method will update the information on the map.
	public void Toggle(Boolean s); //Turns the minimap on or off (true, false)
	public Boolean isOn(); //Checks to see if the map is enabled or not.
	public void clearMap(); //Sets all of the squares as invisible
	public void updateMap(); //Goes through and updates all of the colours of the entire map.
}
