// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

	public void onEnable() { }
	public PluginCommand getCommand(String name) { return Bukkit.getServer().getPluginCommand(name); }
	public File getDataFolder() { return Bukkit.getServer().getDataFolder(); }

	/**
	 * Bukkit looks up the plugin by class; this only casts.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
		return clazz.cast(Bukkit.getServer().getPlugin());
	}
}
