// Stand-in for the server: loads the plug-in of plugin.yml, then runs console lines until input ends.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftServer {

	private final CommandMap commandMap = new CommandMap();
	public final PluginManager pluginManager = new PluginManager();
	public final CommandSender console = new CommandSender() {
		@Override
		public boolean hasPermission(String name) {
			// Grants every permission, whereas Bukkit's op console is still denied permissions
			// that default to false.
			return true;
		}
	};
	private final Player player = new Player();
	private final Block block = new Block();

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer();
		Bukkit.setServer(server);
		PluginDescriptionFile description = new PluginDescriptionFile(CraftServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		// Only onEnable and onDisable are called; Bukkit calls onLoad first.
		plugin.onEnable();
		Scanner in = new Scanner(System.in, "UTF-8");
		while(in.hasNextLine()) {
			try {
				server.run(in.nextLine().split(" ", -1));
			}catch(Exception e) {
				System.out.println(e);
			}
		}
		plugin.onDisable();
	}

	private void run(String[] words) throws ReflectiveOperationException {
		switch(words[0]) {
		case "op":
			player.op = true;
			break;
		case "perm":
			player.permissions.add(words[1]);
			break;
		case "hold":
			ItemStack item = new ItemStack(Material.valueOf(words[1]));
			if(words.length > 2 && words[2].equals("silk")) {
				item.enchantments.add(Enchantment.SILK_TOUCH);
			}else if(words.length > 2) {
				ItemMeta meta = item.getItemMeta();
				meta.setLore(Arrays.asList(words[2]));
				item.setItemMeta(meta);
			}
			player.itemInHand = item;
			break;
		case "spawner":
			EntityType type = EntityType.valueOf(words[1]);
			block.setType(Material.MOB_SPAWNER);
			block.setSpawnedType(type);
			break;
		case "break":
			BlockBreakEvent event = new BlockBreakEvent(block, player);
			pluginManager.callEvent(event);
			if(!event.isCancelled()) {
				block.setType(Material.AIR);
			}
			break;
		case "pickup":
			player.itemInHand = player.getWorld().lastDrop;
			break;
		case "place":
			block.setType(player.getItemInHand().getType());
			pluginManager.callEvent(new BlockPlaceEvent(block, player.getItemInHand()));
			break;
		case "look":
			System.out.println(block.getType() + (block.getType() == Material.MOB_SPAWNER ? " of " + block.getSpawnedType() : ""));
			break;
		case "tab":
			command(console, Arrays.copyOfRange(words, 1, words.length), true);
			break;
		default:
			if(words[0].startsWith("/")) {
				words[0] = words[0].substring(1);
				command(player, words, false);
			}else {
				command(console, words, false);
			}
		}
	}

	private void command(CommandSender sender, String[] words, boolean tab) {
		Command command = commandMap.getCommand(words[0]);
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if(command == null) {
			System.out.println("Unknown command: " + words[0]);
		}else if(tab) {
			System.out.println(command.tabComplete(sender, words[0], args));
		}else {
			command.execute(sender, words[0], args);
		}
	}

}
