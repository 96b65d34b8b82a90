// Stand-in for Bukkit's EntityPickupItemEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

public class EntityPickupItemEvent extends EntityEvent<Entity> {

	private final Item item;

	/**
	 * Bukkit types the picker as LivingEntity, not Entity.
	 */
	public EntityPickupItemEvent(Entity entity, Item item) {
		super(entity);
		this.item = item;
	}

	public Item getItem() { return item; }
}
