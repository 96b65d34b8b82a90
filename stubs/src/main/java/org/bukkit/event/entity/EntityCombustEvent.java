// Stand-in for Bukkit's EntityCombustEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityCombustEvent extends EntityEvent<Entity> {

	public EntityCombustEvent(Entity entity) { super(entity); }

	/**
	 * Ignored here, whereas Bukkit sets the burn time.
	 */
	public void setDuration(int duration) {
	}
}
