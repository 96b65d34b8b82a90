// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Bukkit's PlayerInventory is an interface, not a class.
 */
public class PlayerInventory {

	private ItemStack itemInMainHand = new ItemStack(Material.AIR, 0);

	public ItemStack getItemInMainHand() { return itemInMainHand; }
	public void setItemInMainHand(ItemStack item) { this.itemInMainHand = item; }
}
