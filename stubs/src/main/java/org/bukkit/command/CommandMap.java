// Bukkit API stand-in.
package org.bukkit.command;

import java.util.HashMap;
import java.util.Map;

public class CommandMap {

	private final Map<String, Command> commands = new HashMap<String, Command>();

	/**
	 * Returns nothing, unlike Bukkit's CommandMap, whose register returns a boolean.
	 */
	public void register(String fallbackPrefix, Command command) {
		commands.put((fallbackPrefix + ":" + command.name).toLowerCase(), command);
		commands.putIfAbsent(command.name.toLowerCase(), command);
		for(String alias : command.aliases) {
			commands.putIfAbsent(alias.toLowerCase(), command);
		}
	}

	public Command getCommand(String label) {
		return commands.get(label.toLowerCase());
	}

}
