// Stand-in for Minecraft 1.21.1's client.option.KeyBinding (class_304): a named action bound to a
// key, counting presses and showing whether it is held.
package net.minecraft;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class class_304 {
    private static final List<class_304> ALL = new CopyOnWriteArrayList<>();

    private final String translationKey;
    private final String category;
    private int boundKey;
    private int timesPressed;
    private boolean pressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.boundKey = code;
        this.category = category;
        ALL.add(this);
    }

    /** A key went down: each binding on that key counts a press. */
    public static void onKeyPressed(int code) {
        for (class_304 binding : ALL) {
            if (binding.boundKey == code) {
                binding.timesPressed++;
            }
        }
    }

    public static void setKeyPressed(int code, boolean pressed) {
        for (class_304 binding : ALL) {
            if (binding.boundKey == code) {
                binding.pressed = pressed;
            }
        }
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public boolean method_1434() {
        return pressed;
    }

    public void setBoundKey(int code) {
        boundKey = code;
    }

    public int getBoundKey() {
        return boundKey;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    public String getCategory() {
        return category;
    }
}
