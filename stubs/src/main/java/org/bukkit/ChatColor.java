// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	GRAY, AQUA, GREEN, GOLD, DARK_RED;

	@Override
	public String toString() {
		return "\u00a7" + "7ba64".charAt(ordinal());
	}
}
