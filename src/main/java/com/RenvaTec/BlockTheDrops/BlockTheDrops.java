/*
 * Plugin entry point that, on enable, sets up the shared settings with this plugin, registers the
 * pickup listener and sends both blockdrop and allowdrop to one command executor.
 */
package com.RenvaTec.BlockTheDrops;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class BlockTheDrops extends JavaPlugin {
	
	DropListener dl = new DropListener(this);
	DropCommands dc = new DropCommands();
	SettingsManager settings = SettingsManager.getInstance(); 
	
	@Override
	public void onDisable() {
		
		
	}
	
	@Override
	public void onEnable() {
		List<String> blockalliases = new ArrayList<String>();
		List<String> allowalliases = new ArrayList<String>();
		blockalliases.add("bd");
		allowalliases.add("ad");
		// Setup is called before any handler is registered, so no event or command can reach the
		// settings earlier.
		settings.setup(this);
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(dl, this);
		// Both names must be declared in the plugin description, since getCommand returns null
		// otherwise.
		getCommand("blockdrop").setExecutor(dc);
		getCommand("allowdrop").setExecutor(dc);
	}
}
