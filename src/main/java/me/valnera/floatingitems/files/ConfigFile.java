/*
 * Parses the named YAML file in the plugin's data folder once, at construction, and returns that
 * same configuration object from every getConfig call.
 */
package me.valnera.floatingitems.files;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigFile {
	
	private YamlConfiguration config;
	
	public ConfigFile(JavaPlugin plugin, String fileName) {
		
		this.config = YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), fileName));
	}
	
	public YamlConfiguration getConfig() {
		return config;
	}
}
