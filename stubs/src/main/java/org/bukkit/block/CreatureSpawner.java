// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;

// A block's own state, so setting the mob changes the block at once
public class CreatureSpawner {

	private EntityType spawnedType;

	public EntityType getSpawnedType() {
		return spawnedType;
	}

	public void setSpawnedType(EntityType type) {
		spawnedType = type;
	}

	public Location getLocation() {
		return new Location();
	}

}
