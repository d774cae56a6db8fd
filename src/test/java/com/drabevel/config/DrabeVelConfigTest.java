/*
 * Checks config persistence against real files in config/ under the working directory. BeforeEach
 * deletes both the current and legacy files so that no test sees another's writes. load gives
 * defaults without writing a file when none exists, and reads back what save wrote. It replaces
 * out-of-range, non-finite and null values. It prefers the current file over the legacy one,
 * migrating the legacy file and keeping it when it is alone, and falls back to defaults on
 * malformed JSON. resetCategory restores a single category only when the name matches exactly.
 */
package com.drabevel.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs in the game directory under target/, where the mod keeps config/. */
class DrabeVelConfigTest {
    private static final Path CONFIG = Path.of("config", "torchtimber.json");
    private static final Path LEGACY = Path.of("config", "drabevel.json");

    @BeforeEach
    void removeFiles() throws IOException {
        Files.deleteIfExists(CONFIG);
        Files.deleteIfExists(LEGACY);
    }

    @Test
    void savedValuesLoadBack() {
        DrabeVelConfig config = DrabeVelConfig.load();
        assertEquals(64, config.tools.treeFellingLimit);
        // Loading without a file creates no file.
        assertFalse(Files.exists(CONFIG));

        config.tools.treeFellingLimit = 100;
        config.death.keepInventoryMode = "armor";
        config.save();

        DrabeVelConfig loaded = DrabeVelConfig.load();
        assertEquals(100, loaded.tools.treeFellingLimit);
        assertEquals("armor", loaded.death.keepInventoryMode);
    }

    @Test
    void loadNormalizesRangesNonFiniteValuesAndNullCategories() throws IOException {
        // Each value here is out of range, non-finite, of unknown spelling or null, and each one
        // must be brought back to a usable value on load.
        write(CONFIG, "{\"inventory\":{\"restockRadius\":50},\"tools\":{\"veinMiningLimit\":0},"
                + "\"farming\":{\"growthMultiplier\":\"NaN\",\"boneMealMultiplier\":9},"
                + "\"death\":{\"keepInventoryMode\":\"Full\",\"xpRecoveryPercent\":\"-Infinity\"},\"sleep\":null}");

        DrabeVelConfig config = DrabeVelConfig.load();

        // The worked results: restockRadius 50 becomes 20, veinMiningLimit 0 becomes 4,
        // boneMealMultiplier 9 becomes 5.0, and "NaN" and "-Infinity" become 1.5 and 0.5.
        assertEquals(20, config.inventory.restockRadius);
        assertEquals(4, config.tools.veinMiningLimit);
        assertEquals(1.5f, config.farming.growthMultiplier);
        assertEquals(5.0f, config.farming.boneMealMultiplier);
        // "Full" with a capital letter is not accepted, so the mode falls back to "none".
        assertEquals("none", config.death.keepInventoryMode);
        assertEquals(0.5f, config.death.xpRecoveryPercent);
        // A null sleep section is replaced by a full default section rather than left null.
        assertNotNull(config.sleep);
        assertEquals(0.3f, config.sleep.sleepPercentage);
    }

    @Test
    void legacyFileIsMigratedAndKept() throws IOException {
        write(LEGACY, "{\"tools\":{\"treeFellingLimit\":32}}");

        assertEquals(32, DrabeVelConfig.load().tools.treeFellingLimit);
        assertTrue(Files.exists(LEGACY));
        // The migrated value is written to the current file in the form "key": value, with a space
        // after the colon.
        assertTrue(Files.readString(CONFIG).contains("\"treeFellingLimit\": 32"));
    }

    @Test
    void currentFileWinsOverLegacy() throws IOException {
        write(LEGACY, "{\"tools\":{\"treeFellingLimit\":32}}");
        write(CONFIG, "{\"tools\":{\"treeFellingLimit\":48}}");

        assertEquals(48, DrabeVelConfig.load().tools.treeFellingLimit);
    }

    @Test
    void malformedJsonGivesDefaults() throws IOException {
        write(CONFIG, "{\"tools\": {\"treeFellingLimit\": ");

        assertEquals(64, DrabeVelConfig.load().tools.treeFellingLimit);
    }

    @Test
    void resetCategoryRestoresKnownNamesOnly() {
        DrabeVelConfig config = DrabeVelConfig.load();
        config.tools.treeFellingLimit = 100;
        config.farming.harvestAreaRadius = 3;

        // "Tools" with a capital letter is ignored; only the exact lowercase name resets the
        // category, and other categories keep their edits.
        config.resetCategory("Tools");
        assertEquals(100, config.tools.treeFellingLimit);

        config.resetCategory("tools");
        assertEquals(64, config.tools.treeFellingLimit);
        assertEquals(3, config.farming.harvestAreaRadius);
    }

    private static void write(Path path, String json) throws IOException {
        // The config directory may not exist yet on a clean run, so it is created first.
        Files.createDirectories(path.getParent());
        Files.writeString(path, json);
    }
}
