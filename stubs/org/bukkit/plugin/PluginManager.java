// Stand-in for Bukkit's PluginManager: listeners by event type.
package org.bukkit.plugin;

import java.util.*;

import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	Map<Event.Type, List<PlayerListener>> listeners = new EnumMap<>(Event.Type.class);

	/**
	 * The priority is ignored and listeners run in registration order, unlike Bukkit, which orders
	 * them by priority.
	 */
	public void registerEvent(Event.Type type, PlayerListener listener, Event.Priority priority, JavaPlugin plugin) {
		getListeners(type).add(listener);
	}

	public List<PlayerListener> getListeners(Event.Type type) {
		return listeners.computeIfAbsent(type, t -> new ArrayList<>());
	}
}
