// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

public class ItemStack {
	int id;

	public ItemStack(int id) {
		this.id = id;
	}

	public int getTypeId() {
		return id;
	}
}
