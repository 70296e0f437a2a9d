// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	String name;
	StringBuilder console;
	public boolean op;

	public Player(String name, StringBuilder console) {
		this.name = name;
		this.console = console;
	}

	public String getName() {
		return name;
	}

	/**
	 * Ignores the permission name; Bukkit checks the named permission.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		console.append(name + ": " + message + "\n");
	}
}
