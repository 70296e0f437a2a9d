// Stand-in for Bukkit's Item: an item stack lying on the ground.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Item {
	ItemStack stack;
	public boolean removed;

	public Item(ItemStack stack) {
		this.stack = stack;
	}

	public ItemStack getItemStack() {
		return stack;
	}

	public void remove() {
		removed = true;
	}
}
