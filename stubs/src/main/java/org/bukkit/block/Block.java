// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;

public class Block extends CreatureSpawner {

	private Material type = Material.AIR;

	public Material getType() {
		return type;
	}

	// A new block of any type starts with a spawner's default mob
	public void setType(Material type) {
		this.type = type;
		setSpawnedType(EntityType.PIG);
	}

	public CreatureSpawner getState() {
		return this;
	}

}
