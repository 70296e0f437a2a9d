/*
 * Cancels item pickups that the player has blocked with /blockdrop. It reads the per-player
 * Don'tPickUp data, and when the item's id is stored as 1 it stops the pickup. If the config's
 * destroyBlocks value reads true, it also removes the item entity.
 */
package com.RenvaTec.BlockTheDrops;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class DropListener implements Listener {
	
	SettingsManager settings = SettingsManager.getInstance();
	Plugin plugin;
	
	public DropListener(Plugin instance) {
		this.plugin = instance;
	}
	
	@EventHandler
	public void onPickUp(PlayerPickupItemEvent evt) {
		Player player = evt.getPlayer();
		String name = player.getName();
		// Players with no entries skip the item lookup entirely.
		if(settings.getData().get("Don'tPickUp." + name) != null) {
			ItemStack block = evt.getItem().getItemStack();
			int id = block.getTypeId();
			if(settings.getData().get("Don'tPickUp." + name + "." + id) != null) {
				// 1 marks the item id as blocked for this player
				if((Integer) settings.getData().get("Don'tPickUp." + name + "." + id) == 1) {
					evt.setCancelled(true);
					// Removing the entity deletes the item for everyone, not just this player.
					if(plugin.getConfig().get("destroyBlocks").toString().equalsIgnoreCase("true")) {
						evt.getItem().remove();
					}		
				}	
			}	
		}
	}

}
