// Stand-in for Bukkit's YamlConfiguration: a flat map of dotted paths.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	Map<String, Object> values = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try(Reader reader = new FileReader(file)) {
			Map<String, Object> map = new Yaml().load(reader);
			if(map != null) {
				config.values.putAll(map);
			}
		}
		catch(IOException e) {
			// a missing file gives an empty configuration
		}
		return config;
	}

	public Object get(String path) {
		Map<String, Object> section = new LinkedHashMap<>(values);
		section.keySet().removeIf(key -> !key.startsWith(path + "."));
		// Keys below a path come back as a map of full dotted keys; Bukkit returns a
		// ConfigurationSection instead.
		return values.containsKey(path) ? values.get(path) : section.isEmpty() ? null : section;
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		try(Writer writer = new FileWriter(file)) {
			new Yaml().dump(values, writer);
		}
	}
}
