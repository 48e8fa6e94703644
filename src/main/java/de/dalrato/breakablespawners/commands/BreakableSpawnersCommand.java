/*
 * Admin command /breakablespawners, with aliases bs and bspawners. Its only action is reload,
 * which rereads the config file and runs loadConfig again, so the tool list and the silk-touch
 * setting change without a restart.
 */
package de.dalrato.breakablespawners.commands;

import de.dalrato.breakablespawners.BreakableSpawners;

import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;

public class BreakableSpawnersCommand extends AutoCommand<BreakableSpawners> {

	public BreakableSpawnersCommand(BreakableSpawners plugin) {
		super(plugin, "breakablespawners", "BreakableSpawners admin command", "bs", "bspawners");
	}

	@Override
	public boolean execute(CommandSender cs, String label, String[] args) {
		// Ops pass this check even without the admin permission.
		if(cs.hasPermission("breakablespawners.admin") || cs.isOp()) {
			if(args.length == 1) {
				if(args[0].equalsIgnoreCase("reload")) {
					try {
						// reloadConfig must come first so that loadConfig reads the file from disk
						// and not the cached values.
						getPlugin().reloadConfig();
						getPlugin().loadConfig();
						cs.sendMessage("§9[BreakableSpawners] §aConfig successfully reloaded!");
					}catch(Exception e) {
						cs.sendMessage("§9[BreakableSpawners] §cError while reloading config. Check the console and report the error on the SpigotMC page!");
						e.printStackTrace();
					}
				}else {
					cs.sendMessage("§9[BreakableSpawners] §cPlease use /breakablespawners reload");
				}
			}else {
				cs.sendMessage("§9[BreakableSpawners] §cPlease use /breakablespawners reload");
			}
		}else {
			cs.sendMessage("§9[BreakableSpawners] §cI'm sorry but you do not have permissions to execute this command.");
		}
		// Always returns true, because every branch has already sent its own message.
		return true;
	}

	@Override
	public List<String> tabComplete(CommandSender cs, String label, String[] args) {
		// Only the first argument position gets a suggestion.
		if(args.length == 1) {
			return Arrays.asList("reload");
		}
		return null;
	}

}
