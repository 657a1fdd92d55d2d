// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private File config;

    public void init(Server server, File dataFolder) {
        this.server = server;
        config = new File(dataFolder, "config.yml");
    }

    public void onEnable() {}

    public void onDisable() {}

    public Server getServer() { return server; }

    public Logger getLogger() { return Logger.getLogger(config.getParentFile().getName()); }

    public void saveDefaultConfig() {
        if (config.exists()) return;
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            config.getParentFile().mkdirs();
            Files.copy(in, config.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Rereads the file on every call with no jar defaults, where Bukkit caches one config backed
     * by those defaults.
     */
    public FileConfiguration getConfig() { return new FileConfiguration(config); }
}
