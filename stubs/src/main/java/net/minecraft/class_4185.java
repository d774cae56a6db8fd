// Stand-in for Minecraft 1.21.1's client.gui.widget.ButtonWidget (class_4185): a labelled button
// that runs its action when clicked.
package net.minecraft;

public class class_4185 implements class_364, class_4068, class_6379 {
    private final class_2561 message;
    private final class_4241 onPress;
    private int x;
    private int y;
    private final int width;
    private final int height;

    private class_4185(class_2561 message, class_4241 onPress, int x, int y, int width, int height) {
        this.message = message;
        this.onPress = onPress;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Unlike the game's button, no active or visible flag is checked and no click sound plays.
        if (button != 0 || mouseX < x || mouseX >= x + width || mouseY < y || mouseY >= y + height) {
            return false;
        }
        onPress.onPress(this);
        return true;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // A flat grey fill stands in for the game's textured button sprite.
        context.method_25294(x, y, x + width, y + height, 0xff3c3c3c);
        class_327 textRenderer = class_310.method_1551().textRenderer;
        context.method_27535(textRenderer, message, x + (width - textRenderer.method_27525(message)) / 2, y + (height - 8) / 2, 0xffffffff);
    }

    /** Stand-in for client.gui.widget.ButtonWidget$PressAction (class_4185.class_4241). */
    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    /** Stand-in for client.gui.widget.ButtonWidget$Builder (class_4185.class_7840). */
    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        /** The stand-in shows no hover text, so the tooltip is not kept. */
        public class_7840 method_46436(class_7919 tooltip) {
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(message, onPress, x, y, width, height);
        }
    }
}
