// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	AIR, MOB_SPAWNER, STONE_PICKAXE, IRON_PICKAXE, DIAMOND_PICKAXE
}
