// Bukkit API stand-in.
package org.bukkit.inventory.meta;

public interface FireworkMeta extends ItemMeta {
    void setPower(int power);
}
