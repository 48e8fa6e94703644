// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class World {

	public ItemStack lastDrop;

	/**
	 * Only records and prints the item; spawns no entity.
	 */
	public void dropItemNaturally(Location location, ItemStack item) {
		lastDrop = item;
		System.out.println("Dropped " + item.getType() + " " + item.getItemMeta().getLore());
	}

}
