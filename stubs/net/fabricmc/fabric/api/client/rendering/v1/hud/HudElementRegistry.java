// Stand-in for Fabric API's HUD registry: the host draws the elements each frame.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public class HudElementRegistry {
    public static final List<HudElement> ELEMENTS = new ArrayList<>();

    public static void addLast(Identifier id, HudElement element) {
        ELEMENTS.add(element);
    }

    public interface HudElement {
        void extractRenderState(GuiGraphicsExtractor graphics, Object deltaTracker);
    }
}
