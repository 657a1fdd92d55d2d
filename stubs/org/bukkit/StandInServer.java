// Stands in for a Minecraft server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.bukkit.entity.AbstractVillager;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.VillagerAcquireTradeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.MerchantRecipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
    private final List<Listener> listeners = new ArrayList<>();

    record Entity(Villager.Profession getProfession, int getVillagerLevel) implements Villager {}

    public PluginManager getPluginManager() { return this; }

    /**
     * Ignores the plugin argument and records no per-event registration, unlike Bukkit.
     */
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    public JavaPlugin load(File pluginsFolder) throws Exception {
        Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, description.get("name")));
        return plugin;
    }

    public String acquireTrade(String villager) throws Exception {
        String[] parts = villager.split(":");
        AbstractVillager entity = villager.equals("TRADER") ? new AbstractVillager() {}
                : new Entity(Villager.Profession.valueOf(parts[0]), Integer.parseInt(parts[1]));
        VillagerAcquireTradeEvent event = new VillagerAcquireTradeEvent(entity,
                new MerchantRecipe(new ItemStack(Material.EMERALD, 1), 0, 12, true, 1, 0.05F));
        // Calls every @EventHandler method with this event, whatever its parameter type, where
        // Bukkit dispatches only to handlers for the matching event class.
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
        return event.getRecipe().toString();
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        JavaPlugin plugin = server.load(new File("plugins"));
        plugin.onEnable();
        for (String villager : args) System.out.println(villager + ": " + server.acquireTrade(villager));
        plugin.onDisable();
    }
}
