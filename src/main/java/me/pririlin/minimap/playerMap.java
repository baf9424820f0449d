package me.pririlin.minimap;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;
import org.bukkit.entity.Player;
import org.getspout.spoutapi.gui.Color;
import org.getspout.spoutapi.gui.GenericGradient;
import org.getspout.spoutapi.gui.RenderPriority;
import org.getspout.spoutapi.player.SpoutPlayer;

public class playerMap implements minimaps {
	int width = 70;
	int scale = 1;
	List<GenericGradient> miniMap = new ArrayList<GenericGradient>();
	Boolean playerMoved;
	Boolean toggle;
	Player player;
	minimap plugin;
	Color c_alpha = new Color(0, 0, 0, 0);
	ArrayList<Color> colors; 
	
	public void setPlayer(Player p) {
		player = p;
	}
	
	public void setPlugin(minimap p) {
		plugin = p;
	}
	
	public void getColors() {
		colors = plugin.loadColors();
		
	}
	
	public void PlayerMoved(Boolean i) {
		playerMoved = i;
	}
	
	public void Toggle(Boolean i) {
		toggle = i;
	}
	
	public Boolean isOn() {
		return toggle;
	}
	
	public void start() {
		init_map();
		// The task first runs 20 ticks after start and repeats every 20 ticks. Any number of moves
		// in between cause one redraw, and the flag is then cleared.
		plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable(){ //Runs every 20 ticks, this is the heart of the plugin.
			public void run() {
				if(playerMoved == true && toggle == true) { //Check to see if the player has moved and if the player is turned on.
					updateMap();
					playerMoved = false;
				}
			}
		}, 20L, 20L);
	}
	
	public void init_map() {
		SpoutPlayer sPlayer = (SpoutPlayer) player;
		int sWidth = sPlayer.getMainScreen().getWidth();
		int x;
		int z;
		int aiter = 0; //The iterater amount for the minimap array (miniMap)
		int iter = 0; //The amount of times any iteration has happened
		// 70 by 70 gives 4900 iterations. Every fourth one adds a 4 by 4 square, which is 1225
		// squares. Screen X runs from sWidth - 80 to sWidth - 11.
		for (x = -width / 2; x < width / 2; x++) {
			for(z = -width / 2; z < width / 2; z++) {
				if(iter == 0 || iter%4 == 0) { //Only add a new square every 4 iterations
					miniMap.add(aiter, new GenericGradient());
					miniMap.get(aiter).setTopColor(c_alpha).setBottomColor(c_alpha).setWidth(4).setHeight(4).setVisible(true).setX(sWidth - 80 + (x+width / 2)).setY(5 + (z + width / 2)).setPriority(RenderPriority.High);
					sPlayer.getMainScreen().attachWidget(plugin, miniMap.get(aiter));
					aiter++;
				}
				iter++;
			}
		}
	}
	
	public void updateMap() {
		int aiter = 0; //The iterater amount for the minimap array (miniMap)
		int iter = 0; //The amount of times any iteration has happened
		int yid;
		int x;
		int z;
		int tx;
		int tz;
		// The bounds and the every-fourth rule must match init_map, so that aiter picks the same
		// squares that init_map created.
		for(x = - width / 2; x < width / 2; x++) { //Same as the loop above
			for(z = -width / 2; z < width / 2; z++) {
				if(iter == 0 || iter%4 == 0) {
					// With scale 1 this is x/2, so the offsets -35 to 34 map to -17 to 17 blocks.
					// Integer division truncates toward zero. A scale of 3 would divide by zero.
					tx = player.getLocation().getBlockX() + x/(3-scale); //The offset from the player is divided by (3 - scale)
					tz = player.getLocation().getBlockZ() + z/(3-scale);
					yid = getHighestBlock(player.getWorld(), tx, tz); //Get the id of the highest non-air block in the column
					// colors has entries for ids 0 to 4095, every block id.
					miniMap.get(aiter).setTopColor(colors.get(yid)).setBottomColor(colors.get(yid)).setVisible(true); //Set the squares colour, means that we don't have to keep creating new gradients which would slow it down dramatically
					aiter++; 
				}
				iter++;
			}
		}
	}
	
	public void clearMap() {
		int aiter = 0;
		int iter = 0;
		for(int x = - width / 2; x < width / 2; x++) {
			for(int z = -width / 2; z < width / 2; z++) {
				if(iter == 0 || iter%4 == 0) {
					miniMap.get(aiter).setVisible(false); //Hide the square instead of removing it
					aiter++;
				}
				iter++;
			}
		}
	}
	
	
	private int getHighestBlock(World world, int x, int z) { //Method designed to find the highest non-air block in a column
		int id;
		if(world == null) {
			return 0;
		}
		int maxheight = world.getMaxHeight(); //Get the world max height
        // The scan runs from the top down, so the first non-zero id is the highest block. A column
        // of air returns 0.
        for(int i = maxheight - 1; i >= 0; i--) { //look through each y height
        	id = world.getBlockTypeIdAt(x, i, z);
        	if(id > 0) {
        		return id;
        	}
        }
	return 0;
	}


}
