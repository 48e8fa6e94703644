// Bukkit API stand-in.
package org.bukkit;

public class ChatColor {

	public static String stripColor(String text) {
		return text.replaceAll("\u00a7.", "");
	}

}
