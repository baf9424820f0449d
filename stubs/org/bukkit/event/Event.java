// Stand-in for Bukkit's Event: the types of event and the priorities that listeners are registered with.
package org.bukkit.event;

public class Event {
	public enum Type { PLAYER_JOIN, PLAYER_MOVE }

	public enum Priority { Normal }
}
