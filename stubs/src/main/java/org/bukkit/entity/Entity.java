// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {

	private Location location;

	public Entity(Location location) { this.location = location; }
	public Location getLocation() { return location.clone(); }
	/**
	 * Returns nothing, whereas Bukkit's teleport reports success as a boolean.
	 */
	public void teleport(Location location) { this.location = location; }
}
