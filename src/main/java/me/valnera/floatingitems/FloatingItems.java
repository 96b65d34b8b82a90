/*
 * Bukkit plugin entry point: on enable it opens the items.yml storage, registers the two event
 * listeners and the fi command, then builds the manager over that storage and respawns the stored
 * items. Commands and listeners reach the manager through the static context() lookup rather than
 * holding their own reference.
 */
package me.valnera.floatingitems;

import me.valnera.floatingitems.commands.FloatItemCommand;
import me.valnera.floatingitems.commands.FloatItemTabCompleter;
import me.valnera.floatingitems.files.ConfigFile;
import me.valnera.floatingitems.listeners.ItemActionsListener;
import me.valnera.floatingitems.listeners.PlayerPickUpItemListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class FloatingItems extends JavaPlugin{
	
	private ConfigFile itemsStorage;
	
	private FloatingItemsManager floatingItemsManager;

	@Override
	public void onEnable() {
		
		loadConfig();
		loadListeners();
		loadCommands();
		
		// Must come after loadConfig, because the manager keeps the storage reference it is given
		// here, and loadItems reads from it right away.
		floatingItemsManager = new FloatingItemsManager(itemsStorage);
		floatingItemsManager.loadItems();
	}
	 
	public void loadConfig() {
		
		itemsStorage = new ConfigFile(this, "items.yml");
	}
	
	public void loadListeners() {
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerPickUpItemListener(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new ItemActionsListener(), this);
	}
	
	public void loadCommands() {
		this.getCommand("fi").setExecutor(new FloatItemCommand());
		this.getCommand("fi").setTabCompleter(new FloatItemTabCompleter());
	}
	
	
	public static FloatingItems context() {
		// Looks up the loaded plugin instance by class, so it only works once Bukkit has loaded
		// this plugin.
		return getPlugin(FloatingItems.class);
	}
	
	public FloatingItemsManager getFloatingItemsManager() {
		return floatingItemsManager;
	}
	
}
