// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

	private final World world = new World();
	public ItemStack itemInHand;

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public World getWorld() {
		return world;
	}

	/**
	 * Prints the sound name rather than playing it.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("Sound " + sound);
	}

}
