// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements FireworkMeta {
    private final Material type;
    private final int amount;
    private int power;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    /**
     * Gives the stack itself rather than a copy as Bukkit does, so setPower applies without
     * setItemMeta.
     */
    public ItemMeta getItemMeta() { return type == Material.FIREWORK_ROCKET ? this : null; }

    public boolean setItemMeta(ItemMeta meta) { return true; }

    public void setPower(int power) { this.power = power; }

    @Override
    public String toString() { return amount + " " + type + (type == Material.FIREWORK_ROCKET ? " power " + power : ""); }
}
