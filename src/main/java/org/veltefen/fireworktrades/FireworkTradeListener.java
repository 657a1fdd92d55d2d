package org.veltefen.fireworktrades;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.VillagerAcquireTradeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.MerchantRecipe;
import org.bukkit.inventory.meta.FireworkMeta;

/**
 * Listens for trade acquisitions and may swap a Fletcher's new trade for a firework rocket trade,
 * using the per-level chance, amount and cost from config.
 */
public class FireworkTradeListener implements Listener {

    private final Fireworktrades plugin;
    private final Random random = new Random();

    public FireworkTradeListener(Fireworktrades plugin) {
        this.plugin = plugin;
    }

    /**
     * Event fired whenever a villager acquires a new trade.
     * We inspect the villager's current level and - if it is one of the
     * supported tiers - maybe replace the trade with a firework trade.
     */
    @EventHandler
    public void onVillagerAcquireTrade(VillagerAcquireTradeEvent event) {
        // The event fires for any merchant entity, so non-villagers are skipped before villager
        // methods are called.
        if (!(event.getEntity() instanceof Villager villager))  return;

        // Only Fletchers
        if (villager.getProfession() != Villager.Profession.FLETCHER) return;

        // This is the level the villager holds as the trade is acquired, which picks the tier and
        // the rocket flight power.
        int level = villager.getVillagerLevel();

        // New trades unlock at levels 2, 3 (journeyman) and 4 (expert)
        if (level < 2 || level > 4) return;

        // Each tier falls back to its hardcoded default when a key is absent, so a missing config
        // entry still yields a trade.
        FileConfiguration config = plugin.getConfig();

        switch (level) {
            case 2 -> maybeAddTrade(event,
                    config.getDouble("trades.level2.chance", 0.25),
                    config.getInt("trades.level2.firework-amount", 32),
                    1, // Flight level 1
                    config.getInt("trades.level2.emerald-cost", 15));

            case 3 -> maybeAddTrade(event,
                    config.getDouble("trades.level3.chance", 0.25),
                    config.getInt("trades.level3.firework-amount", 24),
                    2, // Flight level 2
                    config.getInt("trades.level3.emerald-cost", 20));

            case 4 -> maybeAddTrade(event,
                    config.getDouble("trades.level4.chance", 0.25),
                    config.getInt("trades.level4.firework-amount", 16),
                    3, // Flight level 3
                    config.getInt("trades.level4.emerald-cost", 25));
        }
    }

    /**
     * Builds the recipe and sets it as the event's trade only if the dice roll
     * succeeds.  Otherwise the villager's acquired trade stays untouched.
     */
    private void maybeAddTrade(VillagerAcquireTradeEvent event,
                               double chance,
                               int fireworkQty,
                               int flightPower,
                               int emeraldCost) {

        // Passes roughly chance of the time: 0.25 replaces about one trade in four, 0 or less
        // never does, 1 or more always does.
        if (random.nextDouble() > chance) return; // luck of the draw - no trade added

        // Build the fireworks stack
        ItemStack firework = new ItemStack(Material.FIREWORK_ROCKET, Math.min(fireworkQty, 64));
        // The meta is null-checked before use; without meta the rockets keep their default flight
        // power.
        FireworkMeta meta = (FireworkMeta) firework.getItemMeta();
        if (meta != null) {
            meta.setPower(flightPower);
            firework.setItemMeta(meta);
        }

        // Build the emeralds ingredient
        ItemStack emeralds = new ItemStack(Material.EMERALD, Math.min(emeraldCost, 64));

        // Construct the recipe  maxUses=12, experience=5, priceMult=0.05f
        MerchantRecipe recipe = new MerchantRecipe(
                firework,
                0,              // uses so far
                12,             // max uses
                true,           // rewards player experience
                5,              // villager XP granted by the trade
                0.05F);         // price multiplier

        // Only one ingredient is added, so the trade costs emeralds alone; the stack was capped at
        // 64, so a configured cost of 80 charges 64.
        recipe.addIngredient(emeralds);
        // Replaces the trade the villager was about to learn instead of adding a second one.
        event.setRecipe(recipe);
        plugin.getLogger().fine("Injected Level-" + flightPower + " firework trade into a Fletcher (chance=" + chance + ").");
    }
}
