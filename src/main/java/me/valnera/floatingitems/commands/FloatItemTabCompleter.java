/*
 * Suggests set or delete for the first /fi argument. For the second it suggests hand plus every
 * material whose lowercase name starts with the typed prefix, and later arguments return null.
 */
package me.valnera.floatingitems.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class FloatItemTabCompleter implements TabCompleter {

	/**
	 * Read once per completer instance, so each completion scans the same array.
	 */
	Material[] materials = Material.values();   
	
	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
		
		List<String> actions = new ArrayList<String>();
		List<String> itemsName = new ArrayList<String>();
		
		actions.add("set");
		actions.add("delete");
		
		// hand is always offered, whatever prefix has been typed.
		itemsName.add("hand");
		
		if(args.length == 1) return actions;
		
		if(args.length == 2) {
			
			for(Material material : materials) {
				if(material.name().toLowerCase().startsWith(args[1].toLowerCase())) {
					itemsName.add(material.name().toLowerCase());
				}
			}
			
			return itemsName;
			
		}
		
		// Returning null lets Bukkit fall back to its default completion of player names.
		return null;
	}
}
