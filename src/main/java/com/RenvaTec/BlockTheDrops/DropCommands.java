/*
 * Handles two player commands that mark or unmark a numeric item id for the sending player in the
 * shared data, saving after each change. Each branch checks, in order, that the sender is a
 * player, has the matching permission, gave exactly one argument, and named an id that
 * Material.getMaterial recognises. Any failed check sends a prefixed error message. Blocking
 * writes 1 and allowing writes 0 under Don'tPickUp.<player>.<id>, the path DropListener reads on
 * pickup. Every handled case returns true, which keeps Bukkit from printing the command's usage
 * text.
 */
package com.RenvaTec.BlockTheDrops;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DropCommands implements CommandExecutor {
	
	SettingsManager settings = SettingsManager.getInstance();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("blockdrop")) {
			if(sender instanceof Player) {
				Player player = (Player)sender;
				// The data is keyed by player name, and DropListener builds the same key from
				// getName.
				String name = player.getName();
				if(player.hasPermission("BlockTheDrops.canBlock")) {
					if(args.length == 1) {
						// A non-numeric id stays -1 and is reported as invalid.
						int id = -1;
						try {
							id = Integer.parseInt(args[0]);
						}
						catch(NumberFormatException e) {
						}
						// The lookup is by numeric id and yields null for ids it does not know,
						// which routes them to the invalid-id message.
						Material block = Material.getMaterial(id);
						if(block != null) {
							// For example, player Steve running /blockdrop 4 stores
							// Don'tPickUp.Steve.4 = 1.
							settings.getData().set("Don'tPickUp." + name + "." + id, 1);
							// Saving right after the set keeps the stored data in step with what
							// the player was told.
							settings.saveData();
							String bname = block.name();
							player.sendMessage(ChatColor.GRAY + "[" + ChatColor.AQUA + "BlockTheDrops" + ChatColor.GRAY + "]: " 
									+ ChatColor.GREEN + "You have blocked " + ChatColor.GOLD + bname);
							return true;	
						}	
						else {
							player.sendMessage(ChatColor.GRAY + "[" + ChatColor.AQUA + "BlockTheDrops" + ChatColor.GRAY + "]: " 
									+ ChatColor.DARK_RED + "Invalid block id");
							return true;
						}	
					}
					else {	
						player.sendMessage(ChatColor.GRAY + "[" + ChatColor.AQUA + "BlockTheDrops" + ChatColor.GRAY + "]: " 
								+ ChatColor.DARK_RED + "You need to specify the block. Use /blockdrop [block id]");
						return true;
					}	
				}	
				else {	
					player.sendMessage(ChatColor.GRAY + "[" + ChatColor.AQUA + "BlockTheDrops" + ChatColor.GRAY + "]: " 
							+ ChatColor.DARK_RED + "You don't have permission!");
					return true;
				}	
			}	
			else {
				sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.AQUA + "BlockTheDrops" + ChatColor.GRAY + "]: " 
						+ ChatColor.DARK_RED + "You must be ingame to prefore this command");
				return true;
			}	
		}
		else if (cmd.getName().equalsIgnoreCase("allowdrop")) {
			if(sender instanceof Player) {
				Player player = (Player)sender;
				String name = player.getName();
				if(player.hasPermission("BlockTheDrops.canAllow")) {
					if(args.length == 1) {
						// As in blockdrop, the id is checked before anything is written, so
						// unknown ids leave the data unchanged.
						int id = -1;
						try {
							id = Integer.parseInt(args[0]);
						}
						catch(NumberFormatException e) {
						}
						Material block = Material.getMaterial(id);
						if(block == null) {
							player.sendMessage(ChatColor.GRAY + "[" + ChatColor.AQUA + "BlockTheDrops" + ChatColor.GRAY + "]: " 
									+ ChatColor.DARK_RED + "Invalid block id");
							return true;
						}
						String bname = block.name();
						// Writing 0 keeps the key present, but DropListener cancels a pickup only
						// when the value equals 1.
						settings.getData().set("Don'tPickUp." + name + "." + id, 0);
						settings.saveData();
						player.sendMessage(ChatColor.GRAY + "[" + ChatColor.AQUA + "BlockTheDrops" + ChatColor.GRAY + "]: " 
								+ ChatColor.GREEN + "You have allowed " + ChatColor.GOLD + bname);
						return true;
					}
					else {	
						player.sendMessage(ChatColor.GRAY + "[" + ChatColor.AQUA + "BlockTheDrops" + ChatColor.GRAY + "]: " 
								+ ChatColor.DARK_RED + "You need to specify the block. Use /allowdrop [block id]");
						return true;
					}	
				}	
				else {	
					player.sendMessage(ChatColor.GRAY + "[" + ChatColor.AQUA + "BlockTheDrops" + ChatColor.GRAY + "]: " 
							+ ChatColor.DARK_RED + "You don't have permission!");
					return true;
				}	
			}	
			else {
				sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.AQUA + "BlockTheDrops" + ChatColor.GRAY + "]: " 
						+ ChatColor.DARK_RED + "You must be ingame to prefore this command");
				return true;
			}	
		}
		// Reached for any command name other than the two handled above.
		return false;
	}
}
