// Stand-in for Bukkit's Location: x and z; its block is the floor of each.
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
