// Stand-in for the Minecraft client: the state that the mod reads.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final Window window = new Window();
    public final Font font = new Font();
    public Player player;
    public Object level;
    public HitResult hitResult;
    public Screen screen;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public Window getWindow() {
        return window;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null)
            screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
    }

    /**
     * Always 427 by 240, whereas the game's scaled size follows the window and GUI scale.
     */
    public static class Window {
        public int getGuiScaledWidth() {
            return 427;
        }

        public int getGuiScaledHeight() {
            return 240;
        }
    }
}
