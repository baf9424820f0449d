/*
 * Handles the map command for players by checking the toggle permission or operator status, then
 * flipping that player's minimap, which it looks up in the listener's per-player map. Turning off
 * hides its squares and turning on redraws them at once.
 */
package me.pririlin.minimap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class commandExecutor implements CommandExecutor {
	
	minimap plugin;
	pListener playerListener;
	
	public commandExecutor(minimap plugin, pListener playerListener) {
		this.plugin = plugin;
		this.playerListener = playerListener;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLbl, String[] args) {
		if(!(sender instanceof Player)) { //The console has no screen to draw a map on
			sender.sendMessage("Only players can use Minimaps!");
			return true;
		}
		Player player = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("map")) {
			if(sender.hasPermission("minimap.toggle") || player.isOp()) {
		        if(playerListener.miniMaps.get(player).isOn()) { //If the minimap is on, turn it off, else do the opposite.
					sender.sendMessage("Toggling minimap off.");
					playerListener.miniMaps.get(player).Toggle(false);
					// Toggling off before clearing stops the repeating update task from redrawing
					// the squares that were just hidden.
					playerListener.miniMaps.get(player).clearMap();
		        }else {
					sender.sendMessage("Toggling minimap on.");
					playerListener.miniMaps.get(player).Toggle(true);
					// The map draws at once rather than waiting for the player to move.
					playerListener.miniMaps.get(player).updateMap();
				}
			}else {
				sender.sendMessage("You don't have permission to use Minimaps!");
			}
			return true;
		}
		// Returning false lets Bukkit show the command's usage message.
		return false;
	}

}
