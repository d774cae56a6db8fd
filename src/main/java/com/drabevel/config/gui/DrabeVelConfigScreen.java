/*
 * Builds a full-window settings panel that lists ten config groups from DrabeVel.getConfig() in a
 * sidebar and shows the selected group's fields as editable rows. Rows come from reflection over
 * each group's public instance fields, filtered to booleans, numbers and one string mode, and
 * clicks write straight into those fields within per-name step and bound tables. The geometry
 * fields stay zero until method_25426 runs, and the draw methods and the click, wheel and key
 * handlers all read them. The selected category index and the pixel scroll offset are the shared
 * state, and scroll is reset to zero or clamped after each change to either. Leaving through
 * Escape, Save & Close or method_25419 saves the config and switches back to the parent.
 */
package com.drabevel.config.gui;

import com.drabevel.DrabeVel;
import com.drabevel.config.DrabeVelConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

/**
 * Controls are painted by hand in method_25394 and hit-tested by coordinates in the input
 * handlers, so drawing geometry and click geometry are duplicated and must change together.
 */
@Environment(EnvType.CLIENT)
public final class DrabeVelConfigScreen extends class_437 {
    private static final int BG = 0xff10151d;
    private static final int PANEL = 0xff171f2a;
    private static final int SIDEBAR = 0xff131a23;
    private static final int CARD = 0xff202b38;
    private static final int CARD_HOVER = 0xff2a3949;
    private static final int ACCENT = 0xff66b4ff;
    private static final int TEXT = 0xfff0f5fc;
    private static final int MUTED = 0xffc1cfde;
    private static final int GREEN = 0xff65d6a2;
    private static final int RED = 0xffe17e86;
    /**
     * SIDEBAR_WIDTH caps the category column, and method_25426 shrinks it to a third of the panel
     * on narrow windows. A settings row takes ROW_HEIGHT plus ROW_GAP, and that 46 px stride is
     * shared by drawing, hit-testing, wheel scrolling and key scrolling.
     */
    private static final int SIDEBAR_WIDTH = 164;
    private static final int ROW_HEIGHT = 42;
    private static final int ROW_GAP = 4;

    /**
     * Passed to method_1507 on each exit path.
     */
    private final class_437 parent;
    /**
     * Refilled from the live config and empty when getConfig() returned null; the handlers check
     * for the empty case before indexing.
     */
    private final List<Category> categories = new ArrayList<>();
    /**
     * Index into categories, kept within 0..size-1 by the click and wheel handlers; renderSettings
     * clamps it again before reading.
     */
    private int selectedCategory;
    /**
     * Pixel offset of the settings rows above rowsTop, held in 0..maxScroll by clampScroll; it
     * survives method_25426, so a resize keeps the position while it is still in range.
     */
    private int scroll;
    /**
     * The geometry from here down is computed in method_25426 and read by both the drawing code
     * and the input code.
     */
    private int panelX;
    private int panelY;
    private int panelWidth;
    private int panelHeight;
    private int settingsX;
    private int settingsWidth;
    private int rowsTop;
    private int rowsBottom;
    private int footerY;
    private int categoryListTop;
    private int categoryListBottom;

    /**
     * Categories are built here so they already exist before method_25426 runs.
     */
    public DrabeVelConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Torch & Timber Settings"));
        this.parent = parent;
        rebuildCategories();
    }

    public static class_437 create(class_437 parent) {
        return new DrabeVelConfigScreen(parent);
    }

    /**
     * Clears the list and refills the groups in a fixed order, which sets both the sidebar order
     * and the index numbers. Each record holds the group object read at this moment, so this must
     * run again whenever the config may hold new group objects. With no config the list stays
     * empty.
     */
    private void rebuildCategories() {
        categories.clear();
        DrabeVelConfig cfg = DrabeVel.getConfig();
        if (cfg == null) {
            return;
        }
        // The second argument is the key later passed to resetCategory; the first and third are
        // shown in the sidebar and in the header.
        categories.add(new Category("Inventory & Storage", "inventory", "Sort, transfer and manage items.", cfg.inventory));
        categories.add(new Category("Farming & Crops", "farming", "Control crop growth and harvesting.", cfg.farming));
        categories.add(new Category("Death & Recovery", "death", "Choose what happens when you die.", cfg.death));
        categories.add(new Category("Villagers & Trading", "villagers", "Tune trades and villager behavior.", cfg.villagers));
        categories.add(new Category("Tools & Combat", "tools", "Mining, tree felling and durability.", cfg.tools));
        categories.add(new Category("Enchanting & Anvil", "enchanting", "Adjust enchanting and repair costs.", cfg.enchanting));
        categories.add(new Category("Potions & Food", "potions", "Potion, food and saturation options.", cfg.potions));
        categories.add(new Category("Exploration & Movement", "exploration", "Movement and exploration quality of life.", cfg.exploration));
        categories.add(new Category("Sleep & Time", "sleep", "Sleeping and phantom settings.", cfg.sleep));
        categories.add(new Category("Miscellaneous", "misc", "Small gameplay and world tweaks.", cfg.misc));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // The panel is 24 px smaller than the window, kept between 220 and 820 px wide and between
        // 210 and 520 px tall. A 1000-wide window gives 820. A 200-wide window still gives 220,
        // which puts panelX at -10.
        panelWidth = Math.max(220, Math.min(820, field_22789 - 24));
        panelHeight = Math.max(210, Math.min(520, field_22790 - 24));
        panelX = (field_22789 - panelWidth) / 2;
        panelY = (field_22790 - panelHeight) / 2;
        // The sidebar is at most 164 px, or a third of the panel (73 px at the 220 minimum).
        // Settings start 18 px right of it and stop 16 px short of the panel edge.
        int sidebarWidth = Math.min(SIDEBAR_WIDTH, panelWidth / 3);
        settingsX = panelX + sidebarWidth + 18;
        settingsWidth = panelX + panelWidth - settingsX - 16;
        // Vertical bands hang off panelY and footerY. A 520-tall panel puts the footer 477 px down
        // and leaves 349 px between rowsTop and rowsBottom. The 210 minimum leaves only 39 px,
        // less than one 42 px row.
        categoryListTop = panelY + 76;
        footerY = panelY + panelHeight - 43;
        categoryListBottom = footerY - 8;
        rowsTop = panelY + 119;
        rowsBottom = footerY - 9;
        // The rows band may have changed size, so the saved offset is clamped again against the
        // new maxScroll.
        scroll = Math.max(0, scroll);
        clampScroll();
    }

    /**
     * Does not call super; it fills the whole field_22789 by field_22790 area with BG.
     */
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, field_22789, field_22790, BG);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The full fill right after super paints over anything super drew, and the accent strips
        // and the panel then go on top.
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_25294(0, 0, field_22789, field_22790, BG);
        context.method_25294(0, 0, field_22789, 3, ACCENT);
        context.method_25294(0, field_22790 - 3, field_22789, field_22790, 0xff0b1017);

        context.method_25294(panelX, panelY, panelX + panelWidth, panelY + panelHeight, PANEL);
        context.method_25294(panelX, panelY, panelX + 5, panelY + panelHeight, ACCENT);
        context.method_25294(panelX + 5, panelY + 62, panelX + panelWidth, panelY + 63, 0xff344151);
        // Recovers the sidebar width chosen in method_25426 from settingsX, since that width is
        // not stored.
        int sidebarWidth = settingsX - panelX - 18;
        context.method_25294(panelX + 5, panelY + 63, panelX + 5 + sidebarWidth + 8, footerY, SIDEBAR);

        context.method_27535(field_22793, class_2561.method_43470("TORCH & TIMBER"), panelX + 20, panelY + 14, ACCENT);
        context.method_27535(field_22793, class_2561.method_43470("SETTINGS  /  QUALITY OF LIFE"), panelX + 20, panelY + 33, MUTED);
        context.method_27535(field_22793, class_2561.method_43470("Choose a category"), panelX + 18, panelY + 67, MUTED);

        // The footer is drawn last, so its line and buttons paint over the lower part of any row
        // that runs past rowsBottom.
        renderCategories(context, mouseX, mouseY);
        renderSettings(context, mouseX, mouseY);
        renderFooter(context, mouseX, mouseY);
    }

    /**
     * Row height is the list band divided by the category count, clamped to 23..29 px. A 393 px
     * band gives 39, cut to 29; the 83 px band of the smallest panel gives 8, raised to 23. Rows
     * that would cross categoryListBottom are skipped, so at 23 px only three of the ten are
     * drawn, though the wheel can still select the rest.
     */
    private void renderCategories(class_332 context, int mouseX, int mouseY) {
        int sidebarX = panelX + 13;
        // This comes to the sidebar width minus 7: the 18 px gap to settingsX, less the 13 px
        // inset and the 12 px margin.
        int sidebarWidth = settingsX - sidebarX - 12;
        int y = categoryListTop;
        int heightPer = Math.min(29, Math.max(23, (categoryListBottom - categoryListTop) / Math.max(1, categories.size())));
        for (int i = 0; i < categories.size(); i++) {
            int rowY = y + i * heightPer;
            if (rowY + heightPer > categoryListBottom) {
                break;
            }
            boolean selected = i == selectedCategory;
            // The highlight and the hover test use heightPer - 3, leaving a 3 px gap between rows;
            // clicks in method_25402 count that gap as part of the row above.
            boolean hovered = contains(mouseX, mouseY, sidebarX, rowY, sidebarWidth, heightPer - 3);
            if (selected) {
                context.method_25294(sidebarX, rowY, sidebarX + sidebarWidth, rowY + heightPer - 3, 0xff263b50);
                context.method_25294(sidebarX, rowY, sidebarX + 3, rowY + heightPer - 3, ACCENT);
            } else if (hovered) {
                context.method_25294(sidebarX, rowY, sidebarX + sidebarWidth, rowY + heightPer - 3, CARD_HOVER);
            }
            String label = categories.get(i).title;
            // The label is centred in the row, taking text as 8 px tall; at 29 px rows it is drawn
            // 9 px below rowY.
            context.method_27535(field_22793, class_2561.method_43470(label), sidebarX + 10, rowY + (heightPer - 8) / 2 - 1, selected ? TEXT : MUTED);
        }
    }

    /**
     * Reads the selected group's fields again on every frame and lays rows from rowsTop - scroll
     * at 46 px steps, drawing only those that overlap the rows band. The loop still advances y for
     * skipped rows, so positions match the identical loop in the click handler.
     */
    private void renderSettings(class_332 context, int mouseX, int mouseY) {
        if (categories.isEmpty()) {
            return;
        }
        Category category = categories.get(Math.min(selectedCategory, categories.size() - 1));
        context.method_27535(field_22793, class_2561.method_43470(category.title), settingsX, panelY + 70, TEXT);
        context.method_27535(field_22793, class_2561.method_43470(category.description), settingsX, panelY + 89, MUTED);
        context.method_25294(settingsX, panelY + 106, settingsX + settingsWidth, panelY + 107, 0xff344151);

        List<Field> fields = settingFields(category.settings);
        int contentHeight = Math.max(0, rowsBottom - rowsTop);
        int y = rowsTop - scroll;
        for (Field field : fields) {
            if (y + ROW_HEIGHT >= rowsTop && y <= rowsBottom) {
                renderSettingRow(context, field, category.settings, y, mouseX, mouseY);
            }
            y += ROW_HEIGHT + ROW_GAP;
        }
        if (fields.isEmpty()) {
            context.method_27535(field_22793, class_2561.method_43470("No adjustable settings here."), settingsX, rowsTop + 8, MUTED);
        } else if (fields.size() * (ROW_HEIGHT + ROW_GAP) > contentHeight) {
            int trackX = panelX + panelWidth - 9;
            int trackTop = rowsTop;
            int trackBottom = rowsBottom;
            context.method_25294(trackX, trackTop, trackX + 2, trackBottom, 0xff303b49);
            int maxScroll = maxScroll(fields);
            // Thumb length is the visible share of the track, at least 24 px, and thumbY maps
            // scroll onto the free track length. With a 349 px band and 12 rows (552 px), the
            // thumb is 220 px and maxScroll is 203, so at full scroll thumbY is trackTop + 129 and
            // the thumb ends at rowsBottom. Math.max(1, maxScroll) avoids division by zero.
            int thumbHeight = Math.max(24, (trackBottom - trackTop) * contentHeight / Math.max(contentHeight, fields.size() * (ROW_HEIGHT + ROW_GAP)));
            int thumbY = trackTop + (trackBottom - trackTop - thumbHeight) * scroll / Math.max(1, maxScroll);
            context.method_25294(trackX, thumbY, trackX + 2, thumbY + thumbHeight, ACCENT);
        }
    }

    /**
     * Draws one card for a field of owner. The label comes from prettify of the field name and the
     * text below it from description; both are trimmed with fit to leave 126 px for the control,
     * which is chosen by field type. editSetting mirrors these positions and decides the click
     * outcome from mouseX alone.
     */
    private void renderSettingRow(class_332 context, Field field, Object owner, int y, int mouseX, int mouseY) {
        int rowX = settingsX;
        int rowWidth = settingsWidth - 6;
        boolean hovered = contains(mouseX, mouseY, rowX, y, rowWidth, ROW_HEIGHT);
        context.method_25294(rowX, y, rowX + rowWidth, y + ROW_HEIGHT, hovered ? CARD_HOVER : CARD);
        String label = prettify(field.getName());
        // The label width is at least 60 px, even when the row is so narrow that text then runs
        // under the control.
        int maxLabelWidth = Math.max(60, rowWidth - 126);
        context.method_27535(field_22793, fit(class_2561.method_43470(label), maxLabelWidth), rowX + 9, y + 6, TEXT);
        context.method_27535(field_22793, fit(class_2561.method_43470(description(field.getName())), maxLabelWidth), rowX + 9, y + 22, MUTED);
        try {
            Class<?> type = field.getType();
            // The toggle is 56 by 20, sits 8 px from the right edge and is centred vertically ((42
            // - 20) / 2 = 11); the knob and the label swap sides with the value.
            if (type == boolean.class) {
                boolean value = field.getBoolean(owner);
                int toggleW = 56;
                int toggleH = 20;
                int tx = rowX + rowWidth - toggleW - 8;
                int ty = y + (ROW_HEIGHT - toggleH) / 2;
                context.method_25294(tx, ty, tx + toggleW, ty + toggleH, value ? 0xff1e654d : 0xff3b4654);
                context.method_27535(field_22793, class_2561.method_43470(value ? "ON" : "OFF"), tx + (value ? 7 : 28), ty + 6, value ? GREEN : MUTED);
                int knobX = value ? tx + toggleW - 17 : tx + 3;
                context.method_25294(knobX, ty + 3, knobX + 14, ty + 17, value ? 0xffb8ffe0 : 0xffbec8d4);
            } else if (type == int.class || type == float.class || type == double.class) {
                int controlY = y + 11;
                int minusX = rowX + rowWidth - 104;
                int plusX = rowX + rowWidth - 28;
                drawButton(context, minusX, controlY, 22, 20, "\u2212", contains(mouseX, mouseY, minusX, controlY, 22, 20), false);
                drawButton(context, plusX, controlY, 22, 20, "+", contains(mouseX, mouseY, plusX, controlY, 22, 20), false);
                String value = formatNumber(field, owner);
                int valueWidth = field_22793.method_1727(value);
                context.method_27535(field_22793, class_2561.method_43470(value), plusX - 8 - valueWidth, controlY + 6, ACCENT);
            } else if (type == String.class) {
                String value = String.valueOf(field.get(owner));
                int bx = rowX + rowWidth - 116;
                drawButton(context, bx, y + 11, 108, 20, prettify(value), contains(mouseX, mouseY, bx, y + 11, 108, 20), false);
            }
        } catch (IllegalAccessException ignored) {
            context.method_27535(field_22793, class_2561.method_43470("Unavailable"), rowX + rowWidth - 78, y + 14, RED);
        }
    }

    /**
     * method_25402 computes these positions again with the same sizes: Save & Close is 124 px wide
     * and 14 px in from the panel's right edge, and Reset Category is 112 px wide and 8 px left of
     * it. Changing one copy without the other moves the clickable area away from the drawn button.
     */
    private void renderFooter(class_332 context, int mouseX, int mouseY) {
        context.method_25294(panelX + 5, footerY, panelX + panelWidth, footerY + 1, 0xff344151);
        context.method_27535(field_22793, class_2561.method_43470("Changes are saved when you leave this menu."), panelX + 18, footerY + 17, MUTED);
        int resetW = 112;
        int saveW = 124;
        int h = 26;
        int saveX = panelX + panelWidth - saveW - 14;
        int resetX = saveX - resetW - 8;
        drawButton(context, resetX, footerY + 8, resetW, h, "Reset Category", contains(mouseX, mouseY, resetX, footerY + 8, resetW, h), false);
        drawButton(context, saveX, footerY + 8, saveW, h, "Save & Close", contains(mouseX, mouseY, saveX, footerY + 8, saveW, h), true);
    }

    /**
     * primary picks the blue fill and the brighter 1 px top edge, and hovered lightens the fill.
     * The label is centred using a text height of 8, so a label wider than w starts left of x.
     */
    private void drawButton(class_332 context, int x, int y, int w, int h, String label, boolean hovered, boolean primary) {
        int fill = primary ? (hovered ? 0xff4b9deb : 0xff347fc5) : (hovered ? 0xff2a3949 : 0xff2a3543);
        context.method_25294(x, y, x + w, y + h, fill);
        context.method_25294(x, y, x + w, y + 1, primary ? 0xff9ad0ff : 0xff465568);
        int textWidth = field_22793.method_1727(label);
        context.method_27535(field_22793, class_2561.method_43470(label), x + (w - textWidth) / 2, y + (h - 8) / 2, TEXT);
    }

    /**
     * Handles only left clicks and tests areas in a fixed order: sidebar, Save & Close, Reset
     * Category, then setting rows. Every left click returns true even when nothing is hit, so none
     * of them reach super.
     */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button != GLFW.GLFW_MOUSE_BUTTON_LEFT) {
            return super.method_25402(mouseX, mouseY, button);
        }
        if (categories.isEmpty()) {
            return true;
        }
        int sidebarX = panelX + 13;
        int sidebarWidth = settingsX - sidebarX - 12;
        // This must match the formula in renderCategories, or clicks select the wrong category.
        int heightPer = Math.min(29, Math.max(23, (categoryListBottom - categoryListTop) / Math.max(1, categories.size())));
        if (mouseX >= sidebarX && mouseX <= sidebarX + sidebarWidth && mouseY >= categoryListTop && mouseY < categoryListBottom) {
            // With 29 px rows, a click 60 px below categoryListTop gives 60 / 29 = 2, the third
            // category.
            int index = ((int) mouseY - categoryListTop) / heightPer;
            if (index >= 0 && index < categories.size()) {
                selectedCategory = index;
                scroll = 0;
                clampScroll();
                return true;
            }
        }

        int resetW = 112;
        int saveW = 124;
        int h = 26;
        int saveX = panelX + panelWidth - saveW - 14;
        int resetX = saveX - resetW - 8;
        if (contains(mouseX, mouseY, saveX, footerY + 8, saveW, h)) {
            // Saves before switching away; method_1507 is skipped when field_22787 is null, but
            // the click is still consumed.
            DrabeVel.saveConfig();
            if (field_22787 != null) {
                field_22787.method_1507(parent);
            }
            return true;
        }
        if (contains(mouseX, mouseY, resetX, footerY + 8, resetW, h)) {
            // Resets only the selected group by its key and saves at once. It then rebuilds the
            // records so the rows read whatever objects the config now holds, and puts scroll back
            // to zero, which is always in range.
            Category category = categories.get(selectedCategory);
            DrabeVel.getConfig().resetCategory(category.key);
            DrabeVel.getConfig().save();
            rebuildCategories();
            scroll = 0;
            return true;
        }

        Category category = categories.get(selectedCategory);
        // This loop mirrors the row placement in renderSettings, so the row drawn under the
        // pointer receives the click.
        int rowWidth = settingsWidth - 6;
        if (mouseY >= rowsTop && mouseY <= rowsBottom) {
            int y = rowsTop - scroll;
            for (Field field : settingFields(category.settings)) {
                if (y + ROW_HEIGHT >= rowsTop && y <= rowsBottom && contains(mouseX, mouseY, settingsX, y, rowWidth, ROW_HEIGHT)) {
                    editSetting(field, category.settings, mouseX);
                    return true;
                }
                y += ROW_HEIGHT + ROW_GAP;
            }
        }
        return true;
    }

    /**
     * Applies one click to a field of owner, using mouseX to pick the part of the row, since the
     * caller already matched the row vertically. A boolean flips wherever on the row it is
     * clicked.
     */
    private void editSetting(Field field, Object owner, double mouseX) {
        try {
            Class<?> type = field.getType();
            if (type == boolean.class) {
                field.setBoolean(owner, !field.getBoolean(owner));
                return;
            }
            if (type == int.class || type == float.class || type == double.class) {
                int rowWidth = settingsWidth - 6;
                int minusX = settingsX + rowWidth - 104;
                int plusX = settingsX + rowWidth - 28;
                // Any point at or right of plusX, up to the row end, counts as plus; minus needs a
                // point on the 22 px button; anywhere else the click does nothing.
                double direction = mouseX >= plusX ? 1 : mouseX >= minusX && mouseX < minusX + 22 ? -1 : 0;
                if (direction == 0) {
                    return;
                }
                if (type == int.class) {
                    int current = field.getInt(owner);
                    int step = integerStep(field.getName());
                    // The sum is computed as a double, clamped to the name's bounds and cast back.
                    // deathChestDuration at 600 goes to 1600 with plus, while treeFellingLimit at
                    // 8 stays 8 with minus because its floor is 8.
                    int next = (int) Math.max(integerMin(field.getName()), Math.min(integerMax(field.getName()), current + direction * step));
                    field.setInt(owner, next);
                } else {
                    float current = field.getFloat(owner);
                    float step = floatStep(field.getName());
                    float next = Math.max(floatMin(field.getName()), Math.min(floatMax(field.getName()), current + (float) direction * step));
                    // Rounding to two decimals keeps repeated 0.05 or 0.1 steps on short values;
                    // sleepPercentage at 0.5 with minus becomes 0.45.
                    field.setFloat(owner, Math.round(next * 100f) / 100f);
                }
                return;
            }
            // Cycles the four modes in list order and wraps around. A value not in the list gives
            // indexOf -1, so (-1 + 1 + 4) % 4 = 0 and the mode becomes none. Clicks outside the
            // 108 px button are ignored.
            if (type == String.class && field.getName().equals("keepInventoryMode")) {
                int rowWidth = settingsWidth - 6;
                int buttonX = settingsX + rowWidth - 116;
                if (mouseX < buttonX || mouseX >= buttonX + 108) {
                    return;
                }
                List<String> modes = List.of("none", "full", "tools", "armor");
                String current = String.valueOf(field.get(owner));
                int index = modes.indexOf(current);
                field.set(owner, modes.get((index + 1 + modes.size()) % modes.size()));
            }
        } catch (IllegalAccessException ignored) {
            // Reflection value is unavailable; keep the menu usable.
        }
    }

    /**
     * Over the settings area, each wheel event moves three rows (138 px) whatever its size, since
     * only its sign is used; a positive amount scrolls toward the first row. Over the sidebar, a
     * positive amount selects the previous category and resets the scroll. With an empty list the
     * clamp gives min(-1, ...) and then 0.
     */
    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        if (mouseX >= settingsX && mouseX <= panelX + panelWidth - 8 && mouseY >= rowsTop && mouseY <= rowsBottom) {
            scroll -= (int) Math.signum(verticalAmount) * 3 * (ROW_HEIGHT + ROW_GAP);
            clampScroll();
            return true;
        }
        if (mouseX >= panelX + 13 && mouseX <= settingsX - 12 && mouseY >= categoryListTop && mouseY <= categoryListBottom) {
            selectedCategory = Math.max(0, Math.min(categories.size() - 1, selectedCategory - (int) Math.signum(verticalAmount)));
            scroll = 0;
            clampScroll();
            return true;
        }
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape saves and returns to the parent. Up and down scroll by a single row (46 px), and
        // the rest go to super.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            // This is the same save-then-switch sequence as the Save & Close button and
            // method_25419.
            DrabeVel.saveConfig();
            if (field_22787 != null) {
                field_22787.method_1507(parent);
            }
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_UP) {
            scroll -= ROW_HEIGHT + ROW_GAP;
            clampScroll();
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_DOWN) {
            scroll += ROW_HEIGHT + ROW_GAP;
            clampScroll();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    /**
     * Saves and returns to parent, in line with the footer note that changes are saved when
     * leaving.
     */
    @Override
    public void method_25419() {
        DrabeVel.saveConfig();
        if (field_22787 != null) {
            field_22787.method_1507(parent);
        }
    }

    /**
     * Holds scroll in 0..maxScroll for the selected group. It returns early on an empty list,
     * where get(selectedCategory) would throw.
     */
    private void clampScroll() {
        if (categories.isEmpty()) {
            return;
        }
        int max = maxScroll(settingFields(categories.get(selectedCategory).settings));
        scroll = Math.max(0, Math.min(max, scroll));
    }

    /**
     * Total row height minus the visible band, never negative: five rows (230 px) in a 349 px band
     * give 0, and twelve rows (552 px) give 203.
     */
    private int maxScroll(List<Field> fields) {
        int total = fields.size() * (ROW_HEIGHT + ROW_GAP);
        return Math.max(0, total - Math.max(0, rowsBottom - rowsTop));
    }

    /**
     * getFields yields public fields, including inherited ones. Static fields are dropped, and
     * only boolean, int, float, double and the keepInventoryMode string are kept, minus names
     * containing keybind in any case and names in isUnimplementedSetting. Rows follow the order
     * getFields returns, which the JDK does not promise to be declaration order; drawing and
     * clicking both call this and match rows by position.
     */
    private static List<Field> settingFields(Object settings) {
        List<Field> fields = new ArrayList<>();
        for (Field field : settings.getClass().getFields()) {
            if (!Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Class<?> type = field.getType();
            if (type == boolean.class || type == int.class || type == float.class || type == double.class || type == String.class) {
                if (field.getName().toLowerCase(Locale.ROOT).contains("keybind")) {
                    continue;
                }
                if (isUnimplementedSetting(field.getName())) {
                    continue;
                }
                if (type == String.class && !field.getName().equals("keepInventoryMode")) {
                    continue;
                }
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * Names in this set are kept off the screen even when their type qualifies; the set is built
     * anew on each call.
     */
    private static boolean isUnimplementedSetting(String key) {
        return Set.of("autoSortKeybind", "lockHotbarSlots", "smartQuickTransfer", "inventorySearchBar",
                "shulkerQuickOpen", "bundleImprovements", "betterShiftClick", "easierTemplateDuplication",
                "totemImprovements", "totemCooldownReduction", "betterArmorStands", "clearTooltips",
                "betterAdvancements", "betterTooltips", "cakeImprovements", "easierSpawnSetting",
                "noSleepDelay", "betterWorkstationDetection", "easierHealing", "improvedGolemSpawning",
                "villagersFollowEmerald").contains(key);
    }

    /**
     * An int prints as is. Other types are read through getFloat, printed with two decimals, and
     * then lose trailing zeros and a bare point: 1.50 becomes 1.5, 2.00 becomes 2, and 0.05 stays.
     * Locale.ROOT keeps the point as the decimal mark, which these patterns rely on.
     */
    private String formatNumber(Field field, Object owner) throws IllegalAccessException {
        if (field.getType() == int.class) {
            return Integer.toString(field.getInt(owner));
        }
        return String.format(Locale.ROOT, "%.2f", field.getFloat(owner)).replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    /**
     * Returns value unchanged if it fits. Otherwise it drops characters from the end until the
     * text plus an ellipsis fits, and returns the ellipsis alone if nothing fits.
     */
    private class_2561 fit(class_2561 value, int maxWidth) {
        if (field_22793.method_27525(value) <= maxWidth) {
            return value;
        }
        String text = value.getString();
        while (!text.isEmpty() && field_22793.method_1727(text + "\u2026") > maxWidth) {
            text = text.substring(0, text.length() - 1);
        }
        return class_2561.method_43470(text + "\u2026");
    }

    /**
     * Splits camelCase at each lower-to-upper boundary, turns underscores into spaces and
     * capitalises the first letter: keepInventoryMode becomes Keep Inventory Mode, and armor
     * becomes Armor. Runs of capitals stay joined, and null or empty input gives an empty string.
     */
    private static String prettify(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        String spaced = text.replaceAll("([a-z])([A-Z])", "$1 $2").replace('_', ' ');
        return Character.toUpperCase(spaced.charAt(0)) + spaced.substring(1);
    }

    /**
     * Looks up help text by exact field name; any other name gets the generic line, so a renamed
     * field loses its text without error.
     */
    private static String description(String key) {
        return switch (key) {
            case "treeFelling" -> "Break one log to fell connected logs with an axe.";
            case "treeFellingLimit" -> "Maximum logs processed from one tree.";
            case "veinMining" -> "Hold V or sneak while mining an ore with a pickaxe.";
            case "veinMiningLimit" -> "Maximum connected ores processed at once.";
            case "autoSmeltOres" -> "Cook ore drops using vanilla smelting recipes, except with Silk Touch.";
            case "shieldImprovements" -> "Widen the frontal cone from which a raised shield blocks attacks.";
            case "shieldAngleMultiplier" -> "Multiplier for shield blocking arc, capped at 1.8.";
            case "autoSortEnabled" -> "Show inventory sorting controls.";
            case "autoSortChests" -> "Allow sorting inside chest screens.";
            case "lockHotbarSlots" -> "Keep the hotbar out of inventory sorting.";
            case "autoReplant" -> "Use matching seeds or crops from your inventory.";
            case "rightClickHarvest" -> "Harvest mature crops with an empty hand.";
            case "fasterCropGrowth" -> "Increase the amount crops grow per tick.";
            case "growthMultiplier" -> "Growth amount multiplier.";
            case "keepInventoryMode" -> "Cycle through none, full, tools or armor.";
            case "restockRadius" -> "Maximum block radius around you to search.";
            case "restockInterval" -> "Minutes between repeat villager restocks (vanilla daily limit still applies).";
            case "boneMealMultiplier" -> "Growth attempts per application are capped at five.";
            case "harvestAreaRadius" -> "Circular harvest radius in blocks when using a hoe.";
            case "seedDropMultiplier" -> "Multiplier applied to seed/crop drops.";
            case "mendingMultiplier" -> "Repair damaged Mending gear with up to five times as many repair points.";
            case "longerPotionDurations" -> "Extend non-instant effects from drinkable potions.";
            case "potionDurationMultiplier" -> "Duration multiplier for drinkable potion effects.";
            case "betterSwimming" -> "Increase movement speed while actively swimming.";
            case "swimmingSpeedMultiplier" -> "Movement speed multiplier while swimming.";
            case "elytraImprovements" -> "Increase the boost from firework rockets while flying.";
            case "elytraBoostMultiplier" -> "Firework boost multiplier while using an elytra.";
            case "leadImprovements" -> "Increase the distance before a lead breaks.";
            case "leadRangeMultiplier" -> "Maximum lead distance multiplier.";
            case "betterDurabilityDisplay" -> "Show current/max durability and percent in item tooltips.";
            case "anvilMaxCost" -> "Highest displayed XP level cost for valid anvil results.";
            case "anvilCostSoftCap" -> "Allow valid anvil results up to the configured cap.";
            case "restockFromNearby" -> "Pull suitable spare items from nearby storage.";
            case "sleepPercentage" -> "Share of non-spectator players required to skip night.";
            case "fewerPlayersToSleep" -> "Use the configured sleep-vote percentage.";
            case "phantomSpawnDelay" -> "Days without sleep before phantom spawning.";
            case "quietCreeper" -> "Give creepers a longer fuse for more warning.";
            default -> "Adjust this gameplay quality-of-life option.";
        };
    }

    /**
     * Per-name step and bounds for int fields, applied in editSetting. Names without a case step
     * by 1 within 0..100000, and deathChestDuration steps by 1000 between 600 and 100000.
     */
    private static int integerStep(String key) { return key.equals("deathChestDuration") ? 1000 : 1; }
    private static int integerMin(String key) { return switch (key) { case "restockRadius", "harvestAreaRadius", "anvilMaxCost" -> 1; case "restockInterval", "phantomSpawnDelay" -> 1; case "treeFellingLimit" -> 8; case "veinMiningLimit" -> 4; case "deathChestDuration" -> 600; default -> 0; }; }
    private static int integerMax(String key) { return switch (key) { case "restockRadius" -> 20; case "harvestAreaRadius" -> 5; case "treeFellingLimit" -> 256; case "veinMiningLimit" -> 64; case "restockInterval" -> 5; case "anvilMaxCost" -> 40; case "phantomSpawnDelay" -> 10; case "deathChestDuration" -> 100000; default -> 100000; }; }
    /**
     * Float steps are 0.05 for sleepPercentage and 0.1 otherwise. Unlisted names containing
     * multiplier, in any case, get a 0.1 floor and other names 0. The ceiling is 10 unless the
     * name is listed, so growthMultiplier runs from 0.1 to 5 and elytraBoostMultiplier from 0.1 to
     * 10.
     */
    private static float floatStep(String key) { return key.equals("sleepPercentage") ? 0.05f : 0.1f; }
    private static float floatMin(String key) { return switch (key) { case "sleepPercentage" -> 0.05f; case "xpRecoveryPercent" -> 0f; case "priceMultiplier" -> 0.1f; default -> key.toLowerCase(Locale.ROOT).contains("multiplier") ? 0.1f : 0f; }; }
    private static float floatMax(String key) { return switch (key) { case "sleepPercentage", "xpRecoveryPercent" -> 1f; case "priceMultiplier", "shieldAngleMultiplier" -> 2f; case "growthMultiplier", "boneMealMultiplier", "seedDropMultiplier", "furnaceFuelMultiplier" -> 5f; default -> 10f; }; }

    /**
     * Half-open test: the left and top edges are inside and the right and bottom edges outside, so
     * a w-wide box covers left through left + w - 1.
     */
    private static boolean contains(double x, double y, int left, int top, int w, int h) {
        return x >= left && x < left + w && y >= top && y < top + h;
    }

    /**
     * title goes in the sidebar and the header, key is passed to resetCategory, description sits
     * under the header, and settings is the group object whose fields are read and written by
     * reflection.
     */
    @Environment(EnvType.CLIENT)
    private record Category(String title, String key, String description, Object settings) { }
}
