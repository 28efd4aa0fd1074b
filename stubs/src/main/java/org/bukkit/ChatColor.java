// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED,
	/**
	 * The list ends at MAGIC, unlike Bukkit, which also has BOLD, ITALIC, RESET and other format
	 * codes.
	 */
	LIGHT_PURPLE, YELLOW, WHITE, MAGIC;

	@Override
	public String toString() {
		return "\u00A7" + "0123456789abcdefk".charAt(ordinal());
	}

}
