// Stand-in for Bukkit's Material; ids count from 1.
package org.bukkit;

public enum Material {
	STONE, GRASS, DIRT, COBBLESTONE;

	public static Material getMaterial(int id) {
		return id >= 1 && id <= values().length ? values()[id - 1] : null;
	}
}
