// Stand-in for Bukkit's World: the type id of each block, air (0) where none is set.
package org.bukkit;

import java.util.*;

public class World {
	Map<List<Integer>, Integer> blocks = new HashMap<>();

	public int getMaxHeight() {
		return 128;
	}

	public int getBlockTypeIdAt(int x, int y, int z) {
		return blocks.getOrDefault(Arrays.asList(x, y, z), 0);
	}

	public void setBlockTypeIdAt(int x, int y, int z, int id) {
		blocks.put(Arrays.asList(x, y, z), id);
	}
}
