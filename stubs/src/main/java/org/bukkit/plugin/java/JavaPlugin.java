// Bukkit API stand-in: a plug-in with its plugin.yml and plugins/NAME/config.yml.
package org.bukkit.plugin.java;

import java.nio.file.Paths;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	private FileConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public String getName() {
		return description.getName();
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public FileConfiguration getConfig() {
		if(config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		// Reads only the file; Bukkit also adds the jar's config.yml as defaults.
		config = new FileConfiguration(Paths.get("plugins", getName(), "config.yml"));
	}

	public void saveConfig() {
		getConfig().save();
	}

}
