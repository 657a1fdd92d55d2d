// Bukkit API stand-in.
package org.bukkit.entity;

public interface Villager extends AbstractVillager {
    Profession getProfession();

    int getVillagerLevel();

    /**
     * Only two professions, where Bukkit has many more.
     */
    enum Profession { FARMER, FLETCHER }
}
