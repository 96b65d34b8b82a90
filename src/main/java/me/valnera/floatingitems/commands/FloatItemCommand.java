/*
 * Handles /fi for players only, after a permission check. The set action builds a marked item,
 * either from a material name or from the type of the item in the main hand, and floats it at the
 * player's block-centred position. The delete action toggles the player's delete_fi metadata,
 * which the manager's isPlayerInDeleteMode reads back.
 */
package me.valnera.floatingitems.commands;

import me.valnera.floatingitems.FloatingItems;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;

public class FloatItemCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			
			Player player = (Player) sender;
			
			if(!player.hasPermission("fi")) {
				
				player.sendMessage(ChatColor.RED + "You are not allowed to used this command");
				
				
				// Returning false makes Bukkit also show the command's usage text on top of this
				// message.
				return false;
			}
			
			if(args.length < 1) {
				
				player.sendMessage(ChatColor.RED + "Usage: /fi <set/delete> <hand/item> <mypos/block> <optional:amount> <optional:modelData>");
				return false;
			}
			
			String action = args[0].toLowerCase();
			
			if(action.equals("set")) {
				
				// "set" needs an item argument
				if(args.length < 2) {
					
					player.sendMessage(ChatColor.RED + "Usage: /fi <set/delete> <hand/item> <mypos/block> <optional:amount> <optional:modelData>");
					return false;
				}
				
				String itemname = args[1].toLowerCase();
				
				// The word hand is accepted here because it is not a material name and only gets
				// resolved below.
				if(FloatingItems.context().getFloatingItemsManager().isValidItem(itemname) || itemname.equals("hand")) {
					
					int modelData = -1;
					// args[2] is parsed as model data. A non-numeric value such as abc falls back
					// to -1, which getItem treats as no custom model data.
					if(args.length >= 3) {
						try {
						    modelData = Integer.parseInt(args[2]);
						} catch (NumberFormatException e) {
							modelData = -1;
						}
					}
					
					// Only the held item's type is copied. Its amount and meta are not, and the
					// model data still comes from the arguments.
					if(itemname.equals("hand")) itemname = player.getInventory().getItemInMainHand().getType().name().toLowerCase();
					
					ItemStack item = FloatingItems.context().getFloatingItemsManager().getItem(itemname, 1, modelData);
					
					player.sendMessage(ChatColor.GREEN + "Dropped item at your position");
					FloatingItems.context().getFloatingItemsManager().placeItem(player.getLocation(), item);
				} else {
					
					player.sendMessage(ChatColor.RED + "Invalid item " + ChatColor.DARK_RED + itemname);
				}
			
			} else if(action.equals("delete")) {
				
				String status = ChatColor.DARK_AQUA + "Active";
				boolean newStatus = true;
				
				// Toggles the flag: true becomes false, while absent or false becomes true.
				if(FloatingItems.context().getFloatingItemsManager().isPlayerInDeleteMode(player)) {
					
					newStatus = false;
					status = ChatColor.DARK_RED + "Inactive";
				} 
				
				// The value is tied to this plugin and lives in memory only, so it resets when the
				// server restarts.
				player.setMetadata("delete_fi", new FixedMetadataValue(FloatingItems.context(), newStatus));
				
				player.sendMessage(ChatColor.DARK_GRAY + "Floating Items delete is: " + status);
				if(newStatus)
					player.sendMessage(ChatColor.GREEN + "Pick up all the Floating Items you want to delete. Once you done use /fi delete again to stop");
				
				
			} else {
				player.sendMessage(ChatColor.RED + "Invalid action " + ChatColor.DARK_RED + action + ChatColor.RED + ", allowed: set/delete");
			}
			
		} else {
			sender.sendMessage(ChatColor.RED + " Only real players can execute this command");
		}
		
		// Returns true for all the handled cases so that Bukkit does not print the usage text.
		return true;
	}

}
