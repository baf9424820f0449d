// Stand-in for Bukkit's Location: a place in the world; its block is the floor of each coordinate.
package org.bukkit;

public class Location {
	double x, z;

	public Location(double x, double z) {
		this.x = x;
		this.z = z;
	}

	public int getBlockX() {
		return (int) Math.floor(x);
	}

	public int getBlockZ() {
		return (int) Math.floor(z);
	}
}
