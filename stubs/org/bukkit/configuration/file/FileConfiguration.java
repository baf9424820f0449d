// Stand-in for Bukkit's FileConfiguration: a YAML file (SnakeYAML) over its defaults;
// dotted paths, keys compared as text.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	File file;
	Map<String, Object> values = new LinkedHashMap<>(), defaults;

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		this.file = file;
		this.defaults = text(new Yaml().load(defaults));
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				values = text(new Yaml().load(in));
			}
		}
	}

	static Map<String, Object> text(Map<?, ?> map) {
		Map<String, Object> copy = new LinkedHashMap<>();
		map.forEach((key, value) -> copy.put("" + key, value instanceof Map ? text((Map<?, ?>) value) : value));
		return copy;
	}

	static void merge(Map<String, Object> into, Map<String, Object> from) {
		from.forEach((key, value) -> {
			Object had = into.putIfAbsent(key, value);
			if (had instanceof Map && value instanceof Map) {
				merge((Map) had, (Map) value);
			}
		});
	}

	public FileConfiguration options() {
		return this;
	}

	/**
	 * Here the defaults are merged into the values at once; in Bukkit, copyDefaults only sets an
	 * option, and the defaults are copied when values are read out or saved.
	 */
	public void copyDefaults(boolean copy) {
		if (copy) {
			merge(values, defaults);
		}
	}

	Object get(String path) {
		Object value = values, fallback = defaults;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
			fallback = fallback instanceof Map ? ((Map<?, ?>) fallback).get(key) : null;
		}
		return value != null ? value : fallback;
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public void save() {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
