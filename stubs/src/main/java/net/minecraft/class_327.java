// Stand-in for Minecraft 1.21.1's client.font.TextRenderer (class_327): text widths measured with
// a real font.
package net.minecraft;

import java.awt.Font;
import java.awt.font.FontRenderContext;

public class class_327 {
    private static final FontRenderContext CONTEXT = new FontRenderContext(null, false, false);
    final Font font;

    public class_327(Font font) {
        this.font = font;
    }

    public int method_1727(String text) {
        return (int) Math.ceil(font.getStringBounds(text, CONTEXT).getWidth());
    }

    public int method_27525(class_5348 text) {
        return method_1727(text.getString());
    }
}
