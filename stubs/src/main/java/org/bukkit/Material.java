// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, SAND, TNT, TORCH, APPLE, DIAMOND, DIAMOND_SWORD;

	public static Material matchMaterial(String name) {
		try {
			// Only upper-cases the name, whereas Bukkit also turns spaces into underscores.
			return valueOf(name.toUpperCase());
		} catch(IllegalArgumentException e) {
			return null;
		}
	}
}
