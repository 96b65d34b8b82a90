/*
 * Cancels every pickup of an item whose lore has the exact line FloatingItem, then removes that
 * item when the floating-items manager reports delete mode for the picker, which is passed as null
 * if it is not a player.
 */
package me.valnera.floatingitems.listeners;

import me.valnera.floatingitems.FloatingItems;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Nothing picks up a floating item; a player in delete mode removes it.
 */
public class PlayerPickUpItemListener implements Listener {

	@EventHandler
	public void onItemPickUp(EntityPickupItemEvent e) {

		Item item = e.getItem();

		ItemMeta meta = item.getItemStack().getItemMeta();

		// The match is on a whole lore line, so a line that only contains FloatingItem does not
		// count.
		if (meta != null && meta.hasLore() && meta.getLore().contains("FloatingItem")) {

			e.setCancelled(true);

			Player player = e.getEntity() instanceof Player ? (Player) e.getEntity() : null;

			if (FloatingItems.context().getFloatingItemsManager().isPlayerInDeleteMode(player))
				item.remove();
		}
	}
}
