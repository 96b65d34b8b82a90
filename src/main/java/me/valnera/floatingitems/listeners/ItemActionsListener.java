/*
 * Protects marked floating items, meaning those whose lore contains FloatingItem, from despawning,
 * merging, burning and the ClearLag plugin's entity-removal sweep. Each handler tests the same
 * lore marker.
 */
package me.valnera.floatingitems.listeners;

import me.minebuilders.clearlag.events.EntityRemoveEvent;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.event.entity.ItemMergeEvent;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemActionsListener implements Listener {

	@EventHandler
	public void onItemDespawn(ItemDespawnEvent e) {

		Item item = e.getEntity();

		ItemMeta meta = item.getItemStack().getItemMeta();

		if (meta != null && meta.hasLore() && meta.getLore().contains("FloatingItem")) {

			// Cancelling stops the item from vanishing when the server's despawn timer runs out.
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onItemMerge(ItemMergeEvent e) {
		
		Item item = e.getEntity();
		Item target = e.getTarget();
		
		ItemMeta meta = item.getItemStack().getItemMeta();
		ItemMeta targetMeta = target.getItemStack().getItemMeta();

		if (meta == null && targetMeta == null) return;
		
		// A marker on either side cancels the merge, so a floating item never absorbs a normal
		// stack or joins one.
		if (meta.hasLore() && meta.getLore().contains("FloatingItem"))
			e.setCancelled(true);
		if (targetMeta.hasLore() && targetMeta.getLore().contains("FloatingItem"))
			e.setCancelled(true);
	}
	
	@EventHandler
	public void onItemDamage(EntityCombustEvent e) {
		
        if (e.getEntity() instanceof Item) {
            Item item = (Item) e.getEntity();
            
            ItemMeta meta = item.getItemStack().getItemMeta();

			if (meta != null && meta.hasLore() && meta.getLore().contains("FloatingItem")) {
			
	            item.setInvulnerable(true);
	            // Setting the duration to 0 alongside the cancel clears the fire time as well as
	            // blocking the ignition.
	            e.setDuration(0);
				e.setCancelled(true);
			}
        }
	}
	
    @EventHandler
    public void onItemRemoveCL(EntityRemoveEvent e) {
    	
    	// Only marked Item entities are taken out of ClearLag's removal list; every other entity
    	// stays scheduled for removal.
    	for(Entity entity : e.getEntityList()) {
    		
    		if(!(entity instanceof Item)) continue;
    		
    		Item item = (Item) entity;
            
            ItemMeta meta = item.getItemStack().getItemMeta();

			if (meta != null && meta.hasLore() && meta.getLore().contains("FloatingItem")) {
				item.setInvulnerable(true);
				e.removeEntity(entity);
			}
    	}
    }
}
