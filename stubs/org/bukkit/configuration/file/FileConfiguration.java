// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Object root;

    /**
     * A missing or unreadable file throws here, where Bukkit's YAML loader logs it and yields an
     * empty configuration.
     */
    public FileConfiguration(File file) {
        try (InputStream in = Files.newInputStream(file.toPath())) {
            root = new Yaml().load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Object get(String path) {
        Object node = root;
        for (String key : path.split("\\.")) node = node instanceof Map<?, ?> map ? map.get(key) : null;
        return node;
    }

    public double getDouble(String path, double def) { return get(path) instanceof Number n ? n.doubleValue() : def; }

    public int getInt(String path, int def) { return get(path) instanceof Number n ? n.intValue() : def; }
}
