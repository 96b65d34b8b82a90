/*
 * Builds item stacks tagged with a FloatingItem lore line and spawns them as motionless,
 * gravity-free, invulnerable dropped items centred on a block. At startup it respawns every entry
 * found in the item storage. The lore line is the marker the listeners test to protect these
 * entities. Delete mode is read from the player's delete_fi metadata, which the command toggles.
 */
package me.valnera.floatingitems;

import java.util.ArrayList;
import java.util.List;

import me.valnera.floatingitems.files.ConfigFile;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

public class FloatingItemsManager {
	
	
	/*
	 * How items are read from storage
	 * 
	 * 1:
	 *	location:
	 * 		world: world
	 * 		x: 123
	 * 		y: 123
	 * 		z: 123
	 * 	itemdata:
	 * 		material: TNT
	 * 		customModel: 2
	 * 
	 */
	
	private ConfigFile itemsData;
	
	public FloatingItemsManager(ConfigFile itemsData) {
		
		this.itemsData = itemsData;
	}
	
	/**
	 * Material.matchMaterial returns null for an unknown name, so callers check isValidItem first.
	 * A negative modelData, such as the -1 passed by the shorter overloads, leaves custom model
	 * data unset.
	 */
	public ItemStack getItem(String itemname, int amount, int modelData) {
		
		ItemStack item = new ItemStack(Material.matchMaterial(itemname), amount);
		
		ItemMeta meta = item.getItemMeta();
		
		if(meta != null) {
			List<String> lore = new ArrayList<String>();
			
			lore.add("FloatingItem");
			
			meta.setLore(lore);
		
			if(modelData >= 0)
				meta.setCustomModelData(modelData);
			item.setItemMeta(meta);
		}
		
		return item;
	}
	
	public ItemStack getItem(String itemname, int amount) {
		return this.getItem(itemname, amount, -1);
	}
	
	public ItemStack getItem(String itemname) {
		return this.getItem(itemname, 1, -1);
	}
	
	public boolean isValidItem(String itemname) {
		
		if(Material.matchMaterial(itemname) != null)
			return true;
		
		return false;
	}
	
	public boolean placeItem(Location location, ItemStack item) {
		
		if(item == null || location == null) return false;
		
		// Snaps x and z to the block centre: an x of 12.7 becomes 12.5 and an x of -3.2 becomes
		// -3.5, while y is kept. The caller's Location object is changed in place.
		location.setX(Math.floor(location.getX()) + 0.5);
		location.setZ(Math.floor(location.getZ()) + 0.5);
		
		Item droppedItem = location.getWorld().dropItem(location, item);
		// Zero velocity and no gravity keep the item hanging where it spawned, and invulnerability
		// guards it against damage.
		droppedItem.setVelocity(new Vector(0, 0, 0));
		droppedItem.setGravity(false);
		droppedItem.setInvulnerable(true);
		
		return true;
	}
	
	public void loadItems() {
		
		// Iterates top-level keys only, since getKeys is called with false; each key's location
		// and itemdata sections follow the layout described above.
		for(String key : this.itemsData.getConfig().getKeys(false)) {
			
			ConfigurationSection locSec = this.itemsData.getConfig().getConfigurationSection(key + ".location");
			ConfigurationSection itemdata = this.itemsData.getConfig().getConfigurationSection(key + ".itemdata");
			
			World world = Bukkit.getServer().getWorld(locSec.getString("world"));
			Location loc = new Location(
					world,
					locSec.getDouble("x"),
					locSec.getDouble("y"),
					locSec.getDouble("z"));
			
			// Always spawns one item. A missing customModel reads as 0 through getInt, and because
			// 0 is not negative it is still applied as model data.
			ItemStack item = this.getItem(itemdata.getString("material"), 1, itemdata.getInt("customModel"));
			
			this.placeItem(loc, item);
		}
	}
	
	public boolean isPlayerInDeleteMode(Player player) {
		
		// With no delete_fi metadata the player is not in delete mode; otherwise the boolean of
		// the first stored value decides.
		if(player == null || player.getMetadata("delete_fi").isEmpty()) return false;
		
		return player.getMetadata("delete_fi").get(0).asBoolean();
	}
	
	

}
