/*
 * Restores the spawned entity type when a spawner item is placed, reading the first lore line that
 * BlockBreakListener wrote.
 */
package de.dalrato.breakablespawners.listener;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlaceListener implements Listener {

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		if(e.getBlock().getType() == Material.MOB_SPAWNER) {
			if(e.getItemInHand().hasItemMeta() && e.getItemInHand().getItemMeta().hasLore()) {
				EntityType type;
				try {
					// Colour codes are stripped first, so only an enum name such as PIG remains.
					// Items whose lore is something else are left as they were placed.
					type = EntityType.valueOf(ChatColor.stripColor(e.getItemInHand().getItemMeta().getLore().get(0)));
				}catch(IllegalArgumentException ex) {
					// Lore does not name an entity type
					return;
				}
				if(type != null) {
					CreatureSpawner spawner = (CreatureSpawner) e.getBlock().getState();
					spawner.setSpawnedType(type);
				}
			}
		}
	}
	
}
