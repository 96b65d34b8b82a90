// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

/**
 * A class here, while Bukkit's World is an interface.
 */
public class World {

	private final List<Item> items = new ArrayList<>();

	public List<Item> getItems() { return items; }

	public Item dropItem(Location location, ItemStack item) {
		Item dropped = new Item(location.clone(), item);
		items.add(dropped);
		return dropped;
	}
}
