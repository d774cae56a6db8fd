// Stand-in for Minecraft 1.21.1's screen.ScreenHandler (class_1703): the slots of an open screen
// and the stack on the cursor.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = new class_2371<>();
    public final int field_7763;
    private class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(int syncId) {
        this.field_7763 = syncId;
    }

    /** Adds the slots first to count from first of inventory, in order. */
    protected void addSlots(class_1263 inventory, int first, int count) {
        for (int index = first; index < first + count; index++) {
            field_7761.add(new class_1735(inventory, index));
        }
    }

    public class_1799 method_34255() {
        return cursorStack;
    }

    public void setCursorStack(class_1799 stack) {
        cursorStack = stack;
    }
}
