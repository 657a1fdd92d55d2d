// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class MerchantRecipe {
    private final ItemStack result;
    private final List<ItemStack> ingredients = new ArrayList<>();

    /**
     * Stores only the result and ignores the other arguments, which Bukkit keeps.
     */
    public MerchantRecipe(ItemStack result, int uses, int maxUses, boolean experienceReward, int villagerExperience, float priceMultiplier) {
        this.result = result;
    }

    public void addIngredient(ItemStack item) { ingredients.add(item); }

    @Override
    public String toString() { return ingredients + " for " + result; }
}
