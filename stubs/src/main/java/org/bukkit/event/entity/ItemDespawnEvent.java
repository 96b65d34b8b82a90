// Stand-in for Bukkit's ItemDespawnEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Item;

public class ItemDespawnEvent extends EntityEvent<Item> {

	/**
	 * Bukkit's constructor also takes a Location.
	 */
	public ItemDespawnEvent(Item item) { super(item); }
}
