// Stand-in for Minecraft's GUI renderer: prints one line per draw.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/**
 * Prints rather than draws, and ignores the pipeline, u, v, texture size, colour and shadow.
 */
public class GuiGraphicsExtractor {
    public void blit(Object pipeline, Identifier texture, int x, int y, float u, float v, int width, int height,
            int textureWidth, int textureHeight) {
        String missing = getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null
                ? " (missing)" : "";
        System.out.println("blit " + texture.namespace() + ":" + texture.path() + " " + x + "," + y + " " + width
                + "x" + height + missing);
    }

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        String style = text.style() == null ? "-" : text.style().name();
        System.out.println("text " + x + "," + y + " " + style + " \"" + text.text() + "\"");
    }
}
