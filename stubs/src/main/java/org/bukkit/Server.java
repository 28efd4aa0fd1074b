// Bukkit server stand-in (README.md).
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	Map<String, JavaPlugin> plugins = new HashMap<>(), commands = new HashMap<>();
	List<Player> players = new ArrayList<>();

	public List<Player> getOnlinePlayers() {
		return players;
	}

	/**
	 * Returns the server itself, unlike Bukkit, which returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void disablePlugin(JavaPlugin plugin) {
		// This only unmaps the plugin's commands, while Bukkit's disablePlugin also calls
		// onDisable.
		commands.values().removeIf(plugin::equals);
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		for (String name : args) server.players.add(new Player(name.replace("*", ""), name.endsWith("*")));
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (var url : Collections.list(loader.getResources("plugin.yml"))) {
			Map<String, Object> yml = new Yaml().load(url.openStream());
			JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
			server.plugins.put((String) yml.get("name"), plugin);
			((Map<String, ?>) yml.getOrDefault("commands", Map.of())).keySet().forEach(command -> server.commands.put(command, plugin));
		}
		server.plugins.values().forEach(JavaPlugin::onEnable);
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine(), typed = line;
			Player sender = new Player("CONSOLE", true);
			for (Player player : server.players) if (line.startsWith(player.name() + ": ")) typed = line.substring((sender = player).name().length() + 2);
			String[] words = typed.split(" ");
			JavaPlugin plugin = server.commands.get(words[0]);
			if (plugin != null) plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
			else sender.sendMessage("Unknown command.");
		}
	}

}
