// Stand-in for Bukkit's PlayerListener: a plug-in overrides the events it wants.
package org.bukkit.event.player;

public class PlayerListener {
	public void onPlayerJoin(PlayerJoinEvent event) {
	}

	public void onPlayerMove(PlayerMoveEvent event) {
	}
}
