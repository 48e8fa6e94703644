// Bukkit API stand-in.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public abstract class Command {

	final String name;
	List<String> aliases = new ArrayList<String>();

	protected Command(String name) {
		this.name = name;
	}

	/**
	 * Discards the text, which Bukkit's Command keeps.
	 */
	public void setDescription(String description) {
	}

	public void setAliases(List<String> aliases) {
		this.aliases = aliases;
	}

	public abstract boolean execute(CommandSender sender, String label, String[] args);

	public abstract List<String> tabComplete(CommandSender sender, String alias, String[] args);

}
