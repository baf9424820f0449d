// Stand-in for Spout's SpoutPlayer: a player with his screen.
package org.getspout.spoutapi.player;

import java.util.List;

import org.bukkit.World;
import org.bukkit.entity.Player;
import org.getspout.spoutapi.gui.Screen;

public class SpoutPlayer extends Player {
	Screen screen = new Screen();

	public SpoutPlayer(String name, World world, List<String> words) {
		super(name, world, words);
	}

	public Screen getMainScreen() {
		return screen;
	}
}
