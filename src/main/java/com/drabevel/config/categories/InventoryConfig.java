/*
 * Inventory settings held as public mutable fields; most are on/off switches, with the sort key
 * stored as the string "r" and the restock radius as an integer defaulting to 5.
 */
package com.drabevel.config.categories;

public class InventoryConfig {
    public boolean autoSortEnabled = true;
    public String autoSortKeybind = "r";
    public boolean autoSortChests = true;
    public boolean smartQuickTransfer = true;
    public boolean restockFromNearby = true;
    public int restockRadius = 5;
    public boolean inventorySearchBar = true;
    public boolean lockHotbarSlots = false;
    public boolean shulkerQuickOpen = true;
    public boolean bundleImprovements = true;
    public boolean betterShiftClick = true;
}
