package org.veltefen.fireworktrades;

import org.bukkit.plugin.java.JavaPlugin;

public final class Fireworktrades extends JavaPlugin {

    /**
     * Set in onEnable, so getInstance returns null before the plugin is enabled.
     */
    private static Fireworktrades instance;

    @Override
    public void onEnable() {
        // Assigned first so the instance is available to anything called later in startup.
        instance = this;

        // Save default config if it doesn't exist
        saveDefaultConfig();

        // Register the listener that injects trades into Fletchers
        getServer().getPluginManager().registerEvents(new FireworkTradeListener(this), this);

        getLogger().info("FireworkTrades enabled! Fletchers may now offer firework trades.");
    }

    @Override
    public void onDisable() {
        getLogger().info("FireworkTrades disabled.");
    }

    public static Fireworktrades getInstance() {
        return instance;
    }
}
