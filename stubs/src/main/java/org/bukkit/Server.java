// Stand-in for a Minecraft server, with one world, one player and a console.
package org.bukkit;

import java.io.*;
import java.util.*;

import me.minebuilders.clearlag.events.EntityRemoveEvent;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World();
	private final StringBuilder out = new StringBuilder();
	private final Player player = new Player("Steve", new Location(world, 0.5, 64, 0.5), out);
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final File dataFolder;
	private final JavaPlugin plugin;

	public Server(File folder) throws Exception {
		// Each new server replaces the last one, whereas Bukkit refuses to set a second server.
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> commands.put(name, new PluginCommand(command.get("usage"))));
		plugin = Class.forName((String) description.get("main")).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		dataFolder = new File(folder, "plugins/" + description.get("name"));
		plugin.onEnable();
	}

	public JavaPlugin getPlugin() { return plugin; }
	public File getDataFolder() { return dataFolder; }
	public PluginCommand getPluginCommand(String name) { return commands.get(name); }
	public PluginManager getPluginManager() { return pluginManager; }
	public World getWorld(String name) { return "world".equals(name) ? world : null; }

	// Runs one console line and returns what it printed.
	public String console(String line) {
		String[] words = line.split(" ");
		switch(words[0]) {
		case "hold":
			player.getInventory().setItemInMainHand(new ItemStack(Material.matchMaterial(words[1]), 1));
			break;
		case "tp":
			player.teleport(new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
			break;
		case "op":
		case "deop":
			player.setOp(words[0].equals("op"));
			break;
		case "drop":
			world.dropItem(player.getLocation(), new ItemStack(Material.matchMaterial(words[1]), 1));
			break;
		case "items":
			for(Item item : items()) {
				ItemStack stack = item.getItemStack();
				Location at = item.getLocation();
				out.append(String.format("%s x%d at %s %s %s %s gravity %s invulnerable %s velocity %s\n", stack.getType(), stack.getAmount(), at.getX(), at.getY(), at.getZ(),
						stack.getItemMeta(), item.hasGravity(), item.isInvulnerable(), item.getVelocity()));
			}
			break;
		case "despawn":
			for(Item item : items()) happens(item, new ItemDespawnEvent(item), "despawned");
			break;
		case "merge":
			for(Item item : items())
				for(Item target : items())
					if(item != target && item.getItemStack().getType() == target.getItemStack().getType() && happens(item, new ItemMergeEvent(item, target), "merged"))
						target.getItemStack().setAmount(target.getItemStack().getAmount() + item.getItemStack().getAmount());
			break;
		case "burn":
			for(Item item : items()) happens(item, new EntityCombustEvent(item), "burnt");
			break;
		case "clearlag":
			EntityRemoveEvent clear = new EntityRemoveEvent(new ArrayList<>(world.getItems()));
			pluginManager.callEvent(clear);
			for(Entity entity : clear.getEntityList()) remove((Item) entity, "cleared");
			break;
		case "pickup":
			for(Item item : items())
				if(item.getLocation().distance(player.getLocation()) <= 2) happens(item, new EntityPickupItemEvent(player, item), "picked up");
			break;
		default:
			// A null completion means the online players' names.
			String[] args = line.replaceFirst("^(tab )?/", "").split(" ", -1);
			PluginCommand command = commands.get(args[0]);
			String[] rest = Arrays.copyOfRange(args, 1, args.length);
			if(command == null) out.append("Unknown command\n");
			else if(words[0].equals("tab")) out.append(Objects.requireNonNullElse(command.tabComplete(player, args[0], rest), List.of(player.getName()))).append('\n');
			else command.execute(line.startsWith("/") ? player : (CommandSender) player::sendMessage, args[0], rest);
		}
		String printed = out.toString();
		out.setLength(0);
		return printed;
	}

	private List<Item> items() { return new ArrayList<>(world.getItems()); }

	// What the plug-in does not cancel happens: the item leaves the world. Fire spares an invulnerable item.
	private boolean happens(Item item, EntityEvent<?> event, String what) {
		if(!world.getItems().contains(item)) return false;
		pluginManager.callEvent(event);
		if(!event.isCancelled() && !(event instanceof EntityCombustEvent && item.isInvulnerable())) remove(item, what);
		return !event.isCancelled();
	}

	private void remove(Item item, String what) {
		out.append(item.getItemStack().getType() + " " + what + "\n");
		item.remove();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		Scanner in = new Scanner(System.in);
		for(String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); )
			System.out.print(server.console(line));
	}
}
