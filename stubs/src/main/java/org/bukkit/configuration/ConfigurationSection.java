// Stand-in for Bukkit's ConfigurationSection, without deep keys.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {

	private final Map<String, Object> map = new LinkedHashMap<>();

	public ConfigurationSection(Map<?, ?> map) {
		map.forEach((key, value) -> this.map.put(String.valueOf(key), value instanceof Map<?, ?> child ? new ConfigurationSection(child) : value));
	}

	public Set<String> getKeys(boolean deep) {
		if(deep) throw new UnsupportedOperationException("deep keys");
		return map.keySet();
	}

	/**
	 * An empty path yields null here, whereas Bukkit returns the section itself.
	 */
	private Object get(String path) {
		String[] parts = path.split("\\.", 2);
		Object value = map.get(parts[0]);
		if(parts.length == 1) return value;
		return value instanceof ConfigurationSection section ? section.get(parts[1]) : null;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		return get(path) instanceof ConfigurationSection section ? section : null;
	}

	public String getString(String path) { return Objects.toString(get(path), null); }

	public double getDouble(String path) { return number(path).doubleValue(); }
	public int getInt(String path) { return number(path).intValue(); }

	private Number number(String path) {
		return get(path) instanceof Number number ? number : 0;
	}
}
