/*
 * Handles a player breaking a mob spawner. A player with the break or admin permission, or an op,
 * holding a tool listed in breakableWith gets the spawner as an item. The first lore line of that
 * item names the spawned entity type, which BlockPlaceListener reads back on placement. With
 * silktouch on, the tool also needs Silk Touch, or else a sound plays. With it off, the event is
 * cancelled and the block is removed by hand.
 */
package de.dalrato.breakablespawners.listener;

import de.dalrato.breakablespawners.BreakableSpawners;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BlockBreakListener implements Listener {

	private BreakableSpawners plugin;
	
	public BlockBreakListener(BreakableSpawners plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		if(e.getBlock().getType() == Material.MOB_SPAWNER) {
			// A player who fails this check breaks the spawner with the server's normal handling.
			if(e.getPlayer().hasPermission("breakablespawners.break") || e.getPlayer().hasPermission("breakablespawners.admin") || e.getPlayer().isOp()) {
				if(e.getPlayer().getItemInHand() != null && plugin.breakableWith.contains(e.getPlayer().getItemInHand().getType())) {
					if(plugin.silktouch) {
						if(e.getPlayer().getItemInHand().containsEnchantment(Enchantment.SILK_TOUCH)) {
							// Player used an allowed tool with silk touch
							CreatureSpawner spawner = (CreatureSpawner) e.getBlock().getState();
							ItemStack stack = new ItemStack(Material.MOB_SPAWNER);
							ItemMeta meta = stack.getItemMeta();
							// The lore is a prefix plus the enum name, for example PIG.
							// BlockPlaceListener removes the prefix with ChatColor.stripColor and
							// parses the rest.
							meta.setLore(Arrays.asList("§7" + spawner.getSpawnedType().name()));
							stack.setItemMeta(meta);
							// The event is not cancelled, so the block still breaks normally and
							// this item drops beside it.
							e.getPlayer().getWorld().dropItemNaturally(spawner.getLocation(), stack);
						}else {
							// Here the break is not cancelled, so the spawner is still removed and
							// the sound is the only extra effect.
							e.getPlayer().playSound(e.getBlock().getLocation(), Sound.BLAZE_HIT, 1, 1);
						}
					}else {
						// Change drops to silktouched drops
						e.setCancelled(true);
						CreatureSpawner spawner = (CreatureSpawner) e.getBlock().getState();
						ItemStack stack = new ItemStack(Material.MOB_SPAWNER);
						ItemMeta meta = stack.getItemMeta();
						meta.setLore(Arrays.asList("§7" + spawner.getSpawnedType().name()));
						stack.setItemMeta(meta);
						e.getPlayer().getWorld().dropItemNaturally(spawner.getLocation(), stack);
						e.getBlock().setType(Material.AIR);
					}
				}else {
					e.getPlayer().playSound(e.getBlock().getLocation(), Sound.BLAZE_HIT, 1, 1);
				}
			}
		}
	}
	
}
