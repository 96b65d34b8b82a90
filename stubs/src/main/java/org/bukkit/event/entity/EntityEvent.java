// Stand-in for Bukkit's EntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Bukkit's EntityEvent has no cancel flag; its cancellable subclasses add one.
 */
public abstract class EntityEvent<E extends Entity> {

	private final E entity;
	private boolean cancelled;

	public EntityEvent(E entity) { this.entity = entity; }
	public E getEntity() { return entity; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
