// Stand-in for a Minecraft server and its console.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	PluginManager pluginManager = new PluginManager();
	Map<String, Command> commands = new HashMap<>();
	Map<String, Player> players = new HashMap<>();
	StringBuilder out = new StringBuilder();
	JavaPlugin plugin;

	@SuppressWarnings("unchecked")
	public Server(File plugins) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, List<String>>>) yml.get("commands")).forEach((name, options) -> {
			Command command = new Command(name);
			commands.put(name, command);
			options.get("aliases").forEach(alias -> commands.put(alias, command));
		});
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = this;
		plugin.dataFolder = new File(plugins, (String) yml.get("name"));
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public String run(String line) throws Exception {
		out.setLength(0);
		String[] words = line.trim().split(" +");
		Player player = players.computeIfAbsent(words[0], name -> new Player(name, out));
		if(words[1].equals("op")) {
			player.op = true;
		}
		else if(words[1].equals("pickup")) {
			Item item = new Item(new ItemStack(Integer.parseInt(words[2])));
			PlayerPickupItemEvent event = new PlayerPickupItemEvent(player, item);
			pluginManager.callEvent(event);
			out.append(words[0] + (event.cancelled ? " leaves " : " picks up ") + words[2] + (item.removed ? ", which is removed" : "") + "\n");
		}
		else {
			Command command = commands.get(words[1].substring(1));
			// The executor's boolean result is ignored; Bukkit sends the command's usage message
			// when it is false.
			command.executor.onCommand(words[0].equals("console") ? message -> out.append(message + "\n") : player,
					command, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
		}
		return out.toString();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			try {
				System.out.print(server.run(in.nextLine()));
			}
			catch(Exception e) {
				e.printStackTrace(System.out);
			}
		}
		server.plugin.onDisable();
	}
}
