// Bukkit API stand-in.
package org.bukkit.command;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.ChatColor;

public class CommandSender {

	public final Set<String> permissions = new HashSet<String>();
	public boolean op;

	public void sendMessage(String message) {
		System.out.println(ChatColor.stripColor(message));
	}

	/**
	 * Ignores op, unlike Bukkit's op permission defaults.
	 */
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public boolean isOp() {
		return op;
	}

}
