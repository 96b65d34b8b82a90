// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {

	private List<String> lore;
	private Integer customModelData;

	/**
	 * Gives the held list, whereas Bukkit returns a copy.
	 */
	public List<String> getLore() { return lore; }
	public void setLore(List<String> lore) { this.lore = lore; }
	public boolean hasLore() { return lore != null && !lore.isEmpty(); }
	public void setCustomModelData(Integer customModelData) { this.customModelData = customModelData; }

	@Override
	public String toString() { return "lore " + lore + " model " + customModelData; }
}
