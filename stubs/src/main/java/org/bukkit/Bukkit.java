// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.plugin.PluginManager;

public class Bukkit {

	private static CraftServer server;

	/**
	 * Overwrites a set server; Bukkit throws instead.
	 */
	public static void setServer(CraftServer server) {
		Bukkit.server = server;
	}

	public static CraftServer getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static CommandSender getConsoleSender() {
		return server.console;
	}

}
