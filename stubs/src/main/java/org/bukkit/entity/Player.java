// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.metadata.FixedMetadataValue;

public class Player extends Entity implements CommandSender {

	private final String name;
	private final StringBuilder out;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<String, List<FixedMetadataValue>> metadata = new HashMap<>();
	private boolean op;

	public Player(String name, Location location, StringBuilder out) {
		super(location);
		this.name = name;
		this.out = out;
	}

	public String getName() { return name; }
	/**
	 * Any permission just follows op status, unlike in Bukkit.
	 */
	public boolean hasPermission(String permission) { return op; }
	public void setOp(boolean op) { this.op = op; }

	@Override
	public void sendMessage(String message) {
		out.append(ChatColor.stripColor(message)).append('\n');
	}

	public PlayerInventory getInventory() { return inventory; }

	public List<FixedMetadataValue> getMetadata(String key) {
		return metadata.getOrDefault(key, List.of());
	}

	public void setMetadata(String key, FixedMetadataValue value) {
		// Replaces every plugin's value, whereas Bukkit keeps one value per plugin.
		metadata.put(key, List.of(value));
	}
}
