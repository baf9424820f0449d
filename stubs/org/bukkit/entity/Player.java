// Stand-in for Bukkit's Player: what he is sent is printed and kept. He joins at block 0, 0; "op"
// among his words makes him an operator, the others are his permissions.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public List<String> messages = new ArrayList<>();
	public Location location = new Location(0, 0);
	String name;
	World world;
	List<String> words;

	public Player(String name, World world, List<String> words) {
		this.name = name;
		this.world = world;
		this.words = words;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String name) {
		return words.contains(name);
	}

	public boolean isOp() {
		return words.contains("op");
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return world;
	}
}
