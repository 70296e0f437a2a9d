/*
 * Keeps one shared YAML store backed by data.yml in the plugin's data folder; setup must run
 * before getData or saveData, whose fields stay null until then.
 */
package com.RenvaTec.BlockTheDrops;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class SettingsManager {
	
	static SettingsManager instance = new SettingsManager();
	YamlConfiguration data;
	File dfile;
	
	public static SettingsManager getInstance() {
		return instance;
	}
	
	public void setup(JavaPlugin plugin) {
		dfile = new File(plugin.getDataFolder(), "data.yml");
		data = YamlConfiguration.loadConfiguration(dfile);
	}
	
	public YamlConfiguration getData() {
		return data;
	}
	
	public void saveData() {
		try {
			data.save(dfile);
		}
		catch(IOException e) {
			// A failed write is printed and swallowed, so callers are not told.
			e.printStackTrace();
		}
	}
}
