// Stand-in for ClearLag's EntityRemoveEvent.
package me.minebuilders.clearlag.events;

import java.util.*;

import org.bukkit.entity.Entity;

public record EntityRemoveEvent(List<Entity> entityList) {

	public List<Entity> getEntityList() { return new ArrayList<>(entityList); }
	public void removeEntity(Entity entity) { entityList.remove(entity); }
}
