// Stand-in for Bukkit's JavaPlugin: a plug-in's server, commands and config file.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	Server server;
	FileConfiguration config;
	Map<String, Command> commands = new HashMap<>();

	public void init(Server server, File folder, Iterable<String> commandNames) throws Exception {
		this.server = server;
		config = new FileConfiguration(new File(folder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
		for (String name : commandNames) {
			commands.put(name, new Command(name));
		}
	}

	public Server getServer() {
		return server;
	}

	public FileConfiguration getConfig() {
		return config;
	}

	/**
	 * A write failure escapes as an UncheckedIOException, whereas Bukkit's saveConfig logs the
	 * error and returns.
	 */
	public void saveConfig() {
		config.save();
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public abstract void onEnable();

	public abstract void onDisable();
}
