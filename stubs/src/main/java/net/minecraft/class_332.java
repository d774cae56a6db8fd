// Stand-in for Minecraft 1.21.1's client.gui.DrawContext (class_332): fills and text painted into
// an image that can be saved as a PNG.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Path;

import javax.imageio.ImageIO;

public class class_332 {
    private final BufferedImage image;
    private final Graphics2D graphics;

    public class_332(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    }

    /** Fills the rectangle between two corners with an ARGB colour. */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    /** Draws text with its top left at x, y over a shadow a pixel down and right; returns the end x. */
    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        String string = text.getString();
        graphics.setFont(textRenderer.font);
        int baseline = y + graphics.getFontMetrics().getAscent() - 1;
        graphics.setColor(new Color((color & 0xfcfcfc) >> 2 | (color & 0xff000000), true));
        graphics.drawString(string, x + 1, baseline + 1);
        graphics.setColor(new Color(color, true));
        graphics.drawString(string, x, baseline);
        return x + textRenderer.method_1727(string) + 1;
    }

    public int getPixel(int x, int y) {
        return image.getRGB(x, y);
    }

    public void writePng(Path path) throws IOException {
        ImageIO.write(image, "png", path.toFile());
    }
}
