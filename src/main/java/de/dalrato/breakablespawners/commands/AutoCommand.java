/*
 * Base class for commands that register themselves directly in the server's command map. A static
 * block builds the CraftServer class name from the running server's package and looks up its
 * commandMap field by reflection. Each constructor call then registers the new instance under the
 * plugin's name. Subclasses supply execute and tabComplete.
 */
package de.dalrato.breakablespawners.commands;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class AutoCommand<P extends JavaPlugin> extends Command {

	private static String VERSION;
	private static Field FIELD;
	private P plugin;

	// Resolve the CraftServer command map field for the running server version
	static {
		String path = Bukkit.getServer().getClass().getPackage().getName();
		// Keeps the last package segment, so a package "a.b.vX" gives "vX".
		VERSION = path.substring(path.lastIndexOf(".") + 1, path.length());
		try {
			FIELD = Class.forName("org.bukkit.craftbukkit." + VERSION + ".CraftServer").getDeclaredField("commandMap");
		} catch (NoSuchFieldException | SecurityException | ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	public AutoCommand(P plugin, String command, String description, String... aliases) {
		super(command);
		super.setDescription(description);
		super.setAliases(Arrays.asList(aliases));
		this.plugin = plugin;
		// Registration runs inside the constructor, so creating the object is enough to make the
		// command live.
		register();
	}

	public void register() {
		try {
			// setAccessible lets the reflective read go ahead even when the field is not public.
			FIELD.setAccessible(true);
			CommandMap cmdMap = (CommandMap) FIELD.get(Bukkit.getServer());
			cmdMap.register(plugin.getName(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public P getPlugin() {
		return plugin;
	}

	public abstract boolean execute(CommandSender cs, String label, String[] args);

	public abstract List<String> tabComplete(CommandSender cs, String label, String[] args);

}
