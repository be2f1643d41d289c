// Stand-in for Minecraft's one-line text field.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox {
    private final int x;
    private final int y;
    private int maxLength = 32;
    private String value = "";
    private Consumer<String> responder = value -> {
    };

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Sets a value of any length, whereas Minecraft's EditBox cuts a value past maxLength; here
     * only charTyped enforces the limit.
     */
    public void setValue(String value) {
        this.value = value;
        responder.accept(value);
    }

    public void setResponder(Consumer<String> responder) {
        this.responder = responder;
    }

    public void charTyped(char c) {
        if (value.length() < maxLength)
            setValue(value + c);
    }

    @Override
    public String toString() {
        return "field " + x + "," + y + " \"" + value + "\"";
    }
}
