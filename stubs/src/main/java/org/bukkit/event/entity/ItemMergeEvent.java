// Stand-in for Bukkit's ItemMergeEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Item;

public class ItemMergeEvent extends EntityEvent<Item> {

	private final Item target;

	public ItemMergeEvent(Item item, Item target) {
		super(item);
		this.target = target;
	}

	public Item getTarget() { return target; }
}
