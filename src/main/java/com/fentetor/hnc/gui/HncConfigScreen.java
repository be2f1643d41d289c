/*
 * Builds a centred 256x192 settings panel over a background texture, with a button that flips
 * config.enabled and a text field plus a Done button for the display delay. It edits the config
 * returned by Main.getConfig directly, so changes reach the HUD as soon as they are made. The
 * delay is held in delayValue, seeded from the config in the constructor, updated by
 * onDelayChanged on each edit, and written again by Done before closing. Rendering draws the
 * background, then the widgets, then the text labels.
 */
package com.fentetor.hnc.gui;

import com.fentetor.hnc.Main;
import com.fentetor.hnc.config.ModConfig;
import com.fentetor.hnc.util.TranslationHelper;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

/**
 * Config screen for the mod
 * - Background texture support
 * - Toggle enable/disable
 * - Target delay editing
 * - Resource pack translation support
 */
public class HncConfigScreen extends Screen {

    private static final Identifier BACKGROUND_TEXTURE = Identifier.fromNamespaceAndPath("hnc",
            "textures/gui/config_background.png");

    private static final int GUI_WIDTH = 256;
    private static final int GUI_HEIGHT = 192;

    private static final int COLOR_TITLE = 0xFFFFFFFF;
    private static final int COLOR_LABEL = 0xFFCCCCCC;

    private int guiLeft;
    private int guiTop;

    private final ModConfig config;
    private Button enableModButton;
    private EditBox delayField;
    private int delayValue;

    public HncConfigScreen() {
        super(Component.literal(TranslationHelper.tr("hnc.settings")));
        this.config = Main.getConfig();
        // The cast keeps only the low 32 bits; values set by the command and by this screen stay
        // within 1000..30000.
        this.delayValue = (int) config.targetDelay;
    }

    @Override
    protected void init() {
        super.init();

        // The centring offsets are recomputed on every init, which runs again when the window is
        // resized, keeping guiLeft and guiTop in step for extractRenderState.
        guiLeft = (this.width - GUI_WIDTH) / 2;
        guiTop = (this.height - GUI_HEIGHT) / 2;

        int buttonWidth = 216;
        int buttonX = guiLeft + 20;

        // Enable/Disable Mod toggle button
        String modToggleText = config.enabled ? TranslationHelper.tr("hnc.mod.enable.on")
                : TranslationHelper.tr("hnc.mod.enable.off");
        enableModButton = Button.builder(
                Component.literal(modToggleText),
                button -> {
                    config.enabled = !config.enabled;
                    String newText = config.enabled ? TranslationHelper.tr("hnc.mod.enable.on")
                            : TranslationHelper.tr("hnc.mod.enable.off");
                    button.setMessage(Component.literal(newText));
                    // Saved at once rather than on Done.
                    config.save();
                }).bounds(buttonX, guiTop + 30, buttonWidth, 20).build();
        addRenderableWidget(enableModButton);

        // Target delay input field
        int fieldWidth = 100;
        int fieldX = guiLeft + 20;
        delayField = new EditBox(this.font, fieldX, guiTop + 70, fieldWidth, 20,
                Component.literal(TranslationHelper.tr("hnc.target_delay")));
        // Five characters allow up to 99999, which onDelayChanged clamps down to 30000.
        delayField.setMaxLength(5); // Max 30000 = 5 digits
        delayField.setValue(String.valueOf(delayValue));
        delayField.setResponder(this::onDelayChanged);
        addRenderableWidget(delayField);

        // Done button
        Button doneButton = Button.builder(
                Component.literal(TranslationHelper.tr("hnc.done")),
                button -> {
                    // delayValue already holds the last clamped parse, so Done writes it again;
                    // with unparseable text such as an empty field, the last valid value is kept.
                    config.targetDelay = delayValue;
                    config.save();
                    onClose();
                }).bounds(guiLeft + GUI_WIDTH / 2 - 40, guiTop + GUI_HEIGHT - 32, 80, 20).build();
        addRenderableWidget(doneButton);
    }

    private void onDelayChanged(String value) {
        try {
            // Runs on every edit, so typing 2500 first parses 2 and saves 1000, then 25 and 250
            // also save 1000, and finally 2500 is saved; a negative entry also clamps to 1000, and
            // the field text is never rewritten with the clamped value.
            int parsed = Integer.parseInt(value);
            if (parsed < 1000)
                parsed = 1000;
            if (parsed > 30000)
                parsed = 30000;
            delayValue = parsed;
            config.targetDelay = parsed;
            config.save();
        } catch (NumberFormatException e) {
            // Keep previous value on parse error
        }
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
        // Draw textured background first, so the widgets lie on top of it
        context.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND_TEXTURE, guiLeft, guiTop, 0, 0, GUI_WIDTH, GUI_HEIGHT, GUI_WIDTH,
                GUI_HEIGHT);

        super.extractRenderState(context, mouseX, mouseY, delta);

        // Draw title
        Component title = Component.literal(TranslationHelper.tr("hnc.settings"));
        int titleX = guiLeft + GUI_WIDTH / 2 - font.width(title) / 2;
        context.text(font, title, titleX, guiTop + 8, COLOR_TITLE, true);

        // Draw field label
        String labelText = TranslationHelper.tr("hnc.target_delay") + ":";
        context.text(font, Component.literal(labelText), guiLeft + 20, guiTop + 58, COLOR_LABEL, true);
    }
}
