// Bukkit API stand-in.
package org.bukkit;

public enum Material { EMERALD, FIREWORK_ROCKET }
