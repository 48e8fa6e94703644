/*
 * Loads the plugin's settings, registers the admin command and the block break and place
 * listeners, and writes a console line on enable and disable. loadConfig adds defaults for missing
 * keys and then reads them into the public fields silktouch and breakableWith. BlockBreakListener
 * reads those fields on each spawner break, and the reload command calls loadConfig again after
 * reloadConfig. onEnable loads the config before it registers the listeners, so both fields are
 * set before any break event arrives.
 */
package de.dalrato.breakablespawners;

import de.dalrato.breakablespawners.commands.BreakableSpawnersCommand;
import de.dalrato.breakablespawners.listener.BlockBreakListener;
import de.dalrato.breakablespawners.listener.BlockPlaceListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class BreakableSpawners extends JavaPlugin {

	/**
	 * Tools that may break spawners. loadConfig rebuilds this as a new list each time, and it
	 * holds only the names that matched a Material.
	 */
	public List<Material> breakableWith;
	/**
	 * When true, an allowed tool must also carry Silk Touch before the spawner drops as an item.
	 */
	public boolean silktouch;
	
	/*
	 * Enable plugin
	 */
	@Override
	public void onEnable() {
		
		// Load the Config
		loadConfig();
		
		// Load the Command
		new BreakableSpawnersCommand(this);
		
		// Load Events
		Bukkit.getPluginManager().registerEvents(new BlockBreakListener(this), this);
		Bukkit.getPluginManager().registerEvents(new BlockPlaceListener(), this);
		
		// Announce that the plugin is loaded
		Bukkit.getConsoleSender().sendMessage("§9[BreakableSpawners] §aLoaded §eBreakableSpawners §aversion §ev" + this.getDescription().getVersion() + " §aby §eNorthwind");
	}
	
	/*
	 * Disable Plugin
	 */
	@Override
	public void onDisable() {
		
		// Announce that the plugin is disabled
		Bukkit.getConsoleSender().sendMessage("§9[BreakableSpawners] §aDisabled §eBreakableSpawners §aversion §ev" + this.getDescription().getVersion() + " §aby §eNorthwind");
	}
	
	/*
	 * Load Config
	 */
	public void loadConfig() {
		
		// Get config
		FileConfiguration config = getConfig();
		
		// A default is written only when its key is absent, so values an admin has set survive.
		// The saveConfig call at the end stores any defaults that were added.
		if(config.get("breakablespawners.silktouch") == null) {
			config.set("breakablespawners.silktouch", true);
		}
		
		if(config.get("breakablespawners.breakable.with") == null) {
			config.set("breakablespawners.breakable.with", Arrays.asList(Material.IRON_PICKAXE.name(), Material.DIAMOND_PICKAXE.name()));
		}
		
		// Set vars
		silktouch = config.getBoolean("breakablespawners.silktouch");
		breakableWith = new ArrayList<Material>();
		for(String name : config.getStringList("breakablespawners.breakable.with")) {
			try
			{
				// The name is upper-cased first, so "diamond_pickaxe" matches DIAMOND_PICKAXE. An
				// unknown name makes valueOf throw IllegalArgumentException.
				Material material = Material.valueOf(name.toUpperCase());
			    breakableWith.add(material);
			}catch(IllegalArgumentException e)
			{
			    // A bad entry is reported and skipped, so one typo does not stop the other tools
			    // from loading. If no entry is valid, the list is empty and no tool qualifies.
			    Bukkit.getConsoleSender().sendMessage("§9[BreakableSpawners] §e" + name + " §cis not a valid item! Goto http://j.mp/bukkit_materials to see all available items.");
			}
		}
		
		// Save config
		saveConfig();
	}
	
}
