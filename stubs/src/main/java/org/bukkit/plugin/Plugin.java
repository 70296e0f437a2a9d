// Stand-in for Bukkit's Plugin.
package org.bukkit.plugin;

import org.bukkit.configuration.file.YamlConfiguration;

public interface Plugin {
	YamlConfiguration getConfig();
}
