// Stand-in for Bukkit's JavaPlugin; the server sets its fields when it loads the plugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	public Server server;
	public File dataFolder;
	YamlConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return server.getCommand(name);
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public YamlConfiguration getConfig() {
		File file = new File(dataFolder, "config.yml");
		if(config == null) {
			config = YamlConfiguration.loadConfiguration(file);
			// The jar's config.yml fills in values only when no file exists; Bukkit always loads
			// it as defaults for missing keys.
			if(!file.exists()) {
				new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/config.yml")).forEach(config::set);
			}
		}
		return config;
	}
}
