// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.*;

public class JavaPlugin {

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/**
	 * Returns the server, unlike Bukkit, which returns the plugin's PluginLoader.
	 */
	public Server getPluginLoader() {
		return getServer();
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

}
