/*
 * Adds a Bukkit plugin with two commands, each checked against its own permission first. /print
 * joins its arguments with spaces, turns &-codes into chat colors, logs the result and sends it to
 * every online player. /colors shows the sender each &-code drawn in its own color. On enable the
 * plugin disables itself if a plugin named DynChat is loaded.
 */
package me.HON95.PrintLine;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PrintLine extends JavaPlugin {

	@Override
	public void onEnable() {
		if (getServer().getPluginManager().getPlugin("DynChat") != null) {
			getLogger().warning("DynChat detected.");
			// Disabling here means this plugin's commands are never handled while DynChat is
			// present.
			getPluginLoader().disablePlugin(this);
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("print")) {
			if (sender.hasPermission("printline.print")) {
				if (args.length > 0) {
					// For example, /print &cHi all gives args ["&cHi", "all"], which becomes red
					// followed by "Hi all".
					final String line = merge(args);
					getLogger().info("Out: " + line);
					broadcaster(line);
				} else sender.sendMessage(ChatColor.RED + "[PL] " + ChatColor.GRAY + "Syntax" + ChatColor.DARK_GRAY + " > "
						+ ChatColor.GRAY + "/print <line>");
			} else sender.sendMessage(ChatColor.DARK_RED + "Permission denied!");
		} else if (cmd.getName().equalsIgnoreCase("colors")) {
			if (sender.hasPermission("printline.colors")) {
				sender.sendMessage("Colors: " + ChatColor.BLACK + " &0" + ChatColor.DARK_BLUE + " &1"
						+ ChatColor.DARK_GREEN + " &2" + ChatColor.DARK_AQUA + " &3" + ChatColor.DARK_RED + " &4"
						+ ChatColor.DARK_PURPLE + " &5" + ChatColor.GOLD + " &6" + ChatColor.GRAY + " &7"
						+ ChatColor.DARK_GRAY + " &8" + ChatColor.BLUE + " &9" + ChatColor.GREEN + " &a" + ChatColor.AQUA
						+ " &b" + ChatColor.RED + " &c" + ChatColor.LIGHT_PURPLE + " &d" + ChatColor.YELLOW + " &e"
						+ ChatColor.WHITE + " &f" + ChatColor.MAGIC + " &g");
			} else sender.sendMessage(ChatColor.DARK_RED + "Permission denied!");
		} else return false;
		// Both handled commands return true even when denied or missing arguments, since those
		// paths already sent their own message; only unknown names return false.
		return true;
	}

	private String merge(final String[] part) {
		String o = "";
		// The first part gets no leading space, so n parts yield n-1 separating spaces.
		for (int i = 0; i < part.length; i++) {
			if (i == 0) {
				o += part[i];
			} else {
				o += " " + part[i];
			}
		}
		// Codes are replaced only after joining, and each is a literal two-character match; &g
		// becomes MAGIC rather than a color.
		o = o.replace("&0", "" + ChatColor.BLACK);
		o = o.replace("&1", "" + ChatColor.DARK_BLUE);
		o = o.replace("&2", "" + ChatColor.DARK_GREEN);
		o = o.replace("&3", "" + ChatColor.DARK_AQUA);
		o = o.replace("&4", "" + ChatColor.DARK_RED);
		o = o.replace("&5", "" + ChatColor.DARK_PURPLE);
		o = o.replace("&6", "" + ChatColor.GOLD);
		o = o.replace("&7", "" + ChatColor.GRAY);
		o = o.replace("&8", "" + ChatColor.DARK_GRAY);
		o = o.replace("&9", "" + ChatColor.BLUE);
		o = o.replace("&a", "" + ChatColor.GREEN);
		o = o.replace("&b", "" + ChatColor.AQUA);
		o = o.replace("&c", "" + ChatColor.RED);
		o = o.replace("&d", "" + ChatColor.LIGHT_PURPLE);
		o = o.replace("&e", "" + ChatColor.YELLOW);
		o = o.replace("&f", "" + ChatColor.WHITE);
		o = o.replace("&g", "" + ChatColor.MAGIC);
		return o;
	}

	private void broadcaster(final String line) {
		for (Player p : Bukkit.getServer().getOnlinePlayers()) p.sendMessage(line);
	}

}
