// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.AbstractVillager;
import org.bukkit.inventory.MerchantRecipe;

/**
 * Unlike Bukkit's event, is not cancellable and has no handler list.
 */
public class VillagerAcquireTradeEvent {
    private final AbstractVillager entity;
    private MerchantRecipe recipe;

    public VillagerAcquireTradeEvent(AbstractVillager entity, MerchantRecipe recipe) {
        this.entity = entity;
        this.recipe = recipe;
    }

    public AbstractVillager getEntity() { return entity; }

    public MerchantRecipe getRecipe() { return recipe; }

    public void setRecipe(MerchantRecipe recipe) { this.recipe = recipe; }
}
