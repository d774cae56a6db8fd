/*
 * Opens the config screen the way the mod-menu integration does, through the first "modmenu"
 * entrypoint's screen factory with the title screen as parent. The tests then drive it with clicks
 * at fixed pixels from the layout in the class comment. A sidebar click picks a category, and
 * row(i) targets setting i. In the tests, clicks at x 400 toggle a boolean, x 790 and 870 step a
 * number down and up, and x 800 cycles a mode. The Reset and Save buttons, Escape and the mouse
 * wheel are exercised too. Edits land on the mod's shared config object, which each new TestGame
 * has reset.
 */
package com.drabevel.config.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drabevel.DrabeVel;
import com.drabevel.TestGame;
import com.drabevel.config.DrabeVelConfig;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import standin.Launcher;

/**
 * At 1000 by 600 the panel is 820 by 520 at 90, 40: sidebar rows 29 high from y 116, setting rows
 * 46 apart from y 159 and 616 wide from x 272, Reset at x 652 and Save at x 772 on y 525.
 */
class DrabeVelConfigScreenTest {
    private static final Path CONFIG = Path.of("config", "torchtimber.json");
    private final class_310 client = new TestGame().joinClient();
    private final class_442 parent = new class_442();
    private final DrabeVelConfig config = DrabeVel.getConfig();
    private class_437 screen;

    @BeforeEach
    void openFromModMenu() throws Exception {
        // The file is deleted first so that the Reset, Save and Escape tests can show the screen
        // wrote it.
        Files.deleteIfExists(CONFIG);
        client.method_1507(parent);
        ModMenuApi modMenu = (ModMenuApi) Launcher.entrypoints("modmenu").get(0);
        screen = modMenu.getModConfigScreenFactory().create(parent);
        client.method_1507(screen);
    }

    private void click(double x, double y) {
        screen.method_25402(x, y, 0);
    }

    private static double row(int index) {
        // This gives a y 20 pixels below the top of setting row index; for example, row(2) is 159
        // + 92 + 20 = 271.
        return 159 + 46 * index + 20;
    }

    @Test
    void screenDrawsAndSidebarAndRowClicksEditSettings() throws Exception {
        class_332 image = client.render(400, 179);
        image.writePng(Path.of("config-screen.png"));
        // Point 100, 50 lies just inside the panel, which starts at 90, 40, so it must be the
        // panel's background colour.
        assertEquals(0xff171f2a, image.getPixel(100, 50));

        // The y here is 116 + 58 + 5 = 179, inside the third sidebar row (index 2). The settings
        // edited after it are all death settings.
        click(150, 116 + 29 * 2 + 5);
        click(400, row(1));
        assertFalse(config.death.deathChestEnabled);
        click(400, row(1));
        assertTrue(config.death.deathChestEnabled);
    }

    @Test
    void numbersStepWithinTheirBounds() {
        click(150, 116 + 29 * 2 + 5);
        // Each step moves the duration by 1000: one step up gives 7000, and two steps down give
        // 5000. A click at x 700 hits no control and changes nothing.
        click(870, row(2));
        assertEquals(7000, config.death.deathChestDuration);
        click(790, row(2));
        click(790, row(2));
        assertEquals(5000, config.death.deathChestDuration);
        click(700, row(2));
        assertEquals(5000, config.death.deathChestDuration);

        // 100000 is the upper bound, so stepping up leaves it there. Likewise the recovery percent
        // steps from 0.5 to 0.6 but stays at 1.0.
        config.death.deathChestDuration = 100000;
        click(870, row(2));
        assertEquals(100000, config.death.deathChestDuration);
        click(870, row(4));
        assertEquals(0.6f, config.death.xpRecoveryPercent);
        config.death.xpRecoveryPercent = 1.0f;
        click(870, row(4));
        assertEquals(1.0f, config.death.xpRecoveryPercent);
    }

    @Test
    void keepInventoryModeCycles() {
        click(150, 116 + 29 * 2 + 5);
        // Starting from the default "none", each click moves to the next mode and the fourth click
        // comes back to "none".
        for (String mode : List.of("full", "tools", "armor", "none")) {
            click(800, row(0));
            assertEquals(mode, config.death.keepInventoryMode);
        }
    }

    @Test
    void resetRestoresTheCategoryAndWritesTheFile() throws Exception {
        config.inventory.restockRadius = 12;
        config.farming.harvestAreaRadius = 3;

        // This hits the Reset button at x 652, y 525. It resets only the open category, inventory,
        // so the farming radius keeps 3 while restockRadius goes back to 5.
        click(700, 535);

        assertEquals(5, DrabeVel.getConfig().inventory.restockRadius);
        assertEquals(3, DrabeVel.getConfig().farming.harvestAreaRadius);
        assertTrue(Files.readString(CONFIG).contains("\"restockRadius\": 5"));
    }

    @Test
    void saveAndEscapeWriteTheFileAndReturnToTheParent() throws Exception {
        click(400, row(0));
        // With inventory open, the row 0 click turned autoSortEnabled off, and this click hits
        // Save at x 772.
        click(800, 535);
        assertSame(parent, client.field_1755);
        assertTrue(Files.readString(CONFIG).contains("\"autoSortEnabled\": false"));

        // The file is deleted again so that its return proves Escape also saves.
        Files.delete(CONFIG);
        client.method_1507(screen);
        client.pressKey(GLFW.GLFW_KEY_ESCAPE);
        assertSame(parent, client.field_1755);
        assertTrue(Files.exists(CONFIG));
    }

    @Test
    void wheelScrollsRowsAndMovesTheSidebarSelection() {
        // Scrolling down over the sidebar moves the selection from inventory to the next category,
        // farming, whose row 0 is rightClickHarvest.
        screen.method_25401(150, 130, 0, -1);
        click(400, row(0));
        assertFalse(config.farming.rightClickHarvest);

        // The y here is 116 + 116 + 5 = 237, inside sidebar row index 4, the tools category.
        click(150, 116 + 29 * 4 + 5);
        screen.method_25401(400, 300, 0, -1);
        click(400, row(0));
        // Nine rows (414 px) in a 349 px band scroll by at most 65, bringing row 1 under y 179.
        assertTrue(config.tools.toolsDontBreak);
        assertFalse(config.tools.betterDurabilityDisplay);
    }
}
