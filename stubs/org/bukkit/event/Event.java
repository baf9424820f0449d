// Stand-in for Bukkit's Event: event types and priorities.
package org.bukkit.event;

public class Event {
	public enum Type { PLAYER_JOIN, PLAYER_MOVE }

	public enum Priority { Normal }
}
