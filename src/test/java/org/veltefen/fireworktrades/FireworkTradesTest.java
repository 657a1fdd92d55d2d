/*
 * Drives the plugin through StandInServer, loading it from a fresh temporary plugins folder for
 * each test, then checks either the written config file or the trade string its listener leaves
 * behind.
 */
package org.veltefen.fireworktrades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.StandInServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FireworkTradesTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    private final StandInServer server = new StandInServer();

    @Test
    public void enablingWritesTheDefaultConfig() throws Exception {
        server.load(plugins.getRoot()).onEnable();
        assertTrue(new File(plugins.getRoot(), "FireworkTrades/config.yml").isFile());
    }

    @Test
    public void fletchersAtLevelsTwoToFourGetConfiguredRocketTrades() throws Exception {
        // Expects 80 rockets and 70 emeralds to come out as 64; level3 sets only chance, so its
        // expected 20, 24 and power 2 are not taken from this file.
        Files.writeString(new File(plugins.newFolder("FireworkTrades"), "config.yml").toPath(),
                "trades: {level2: {chance: 1, firework-amount: 80, emerald-cost: 70}, level3: {chance: 1}, level4: {chance: 0}}");
        server.load(plugins.getRoot()).onEnable();
        assertEquals("[64 EMERALD] for 64 FIREWORK_ROCKET power 1", server.acquireTrade("FLETCHER:2"));
        assertEquals("[20 EMERALD] for 24 FIREWORK_ROCKET power 2", server.acquireTrade("FLETCHER:3"));
        // Level 4 has chance 0, and the others are not fletchers at levels two to four, so each
        // keeps the server's unchanged recipe.
        for (String villager : new String[] {"FLETCHER:4", "FLETCHER:1", "FLETCHER:5", "FARMER:3", "TRADER"})
            assertEquals(villager, "[] for 1 EMERALD", server.acquireTrade(villager));
    }
}
