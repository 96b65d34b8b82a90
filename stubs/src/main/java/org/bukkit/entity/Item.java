// Stand-in for Bukkit's Item.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Item extends Entity {

	private final ItemStack stack;
	/**
	 * Starts straight up, without the random sideways push that Minecraft gives a dropped item.
	 */
	private Vector velocity = new Vector(0, 0.2, 0);
	private boolean gravity = true;
	private boolean invulnerable;

	public Item(Location location, ItemStack stack) {
		super(location);
		this.stack = stack;
	}

	public ItemStack getItemStack() { return stack; }
	public Vector getVelocity() { return velocity; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
	public boolean hasGravity() { return gravity; }
	public void setGravity(boolean gravity) { this.gravity = gravity; }
	public boolean isInvulnerable() { return invulnerable; }
	public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
	public void remove() { getLocation().getWorld().getItems().remove(this); }
}
