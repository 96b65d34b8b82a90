// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends ConfigurationSection {

	private YamlConfiguration(Map<?, ?> map) { super(map); }

	// A missing or unreadable file gives an empty configuration.
	public static YamlConfiguration loadConfiguration(File file) {
		Map<?, ?> map = null;
		try(Reader reader = new FileReader(file)) {
			map = new Yaml().load(reader);
		} catch(IOException e) {
		}
		return new YamlConfiguration(map == null ? Map.of() : map);
	}
}
