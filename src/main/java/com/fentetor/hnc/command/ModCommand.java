/*
 * Registers a client-side /hnc command tree whose toggle, delay and help branches edit the
 * ModConfig instance passed in and reply in chat. Every reply goes through sendText, which also
 * calls save, so each branch saves the config after replying.
 */
package com.fentetor.hnc.command;

import com.mojang.brigadier.arguments.LongArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.fentetor.hnc.config.ModConfig;
import com.fentetor.hnc.util.TranslationHelper;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.network.chat.Component;

/**
 * Command handler: /hnc toggle, delay, help
 */
public class ModCommand {
    private final ModConfig config;

    public ModCommand(ModConfig config) {
        this.config = config;
        register();
    }

    private void register() {
        // Registration is deferred to Fabric's client command registration event; the lambda runs
        // when the client builds its command dispatcher.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(
                ClientCommands.literal("hnc")
                        .then(ClientCommands.literal("toggle").executes(context -> {
                            // The HUD renderer holds this same config instance, so its next frame
                            // sees the flipped flag without any reload.
                            config.enabled = !config.enabled;
                            String text = config.enabled
                                    ? "§a" + TranslationHelper.tr("hnc.command.toggle.on")
                                    : "§c" + TranslationHelper.tr("hnc.command.toggle.off");
                            sendText(context, text);
                            return 1;
                        }))
                        .then(ClientCommands.literal("delay")
                                .then(ClientCommands.argument("ms", LongArgumentType.longArg(1000, 30000))
                                        .executes(context -> {
                                            long delay = LongArgumentType.getLong(context, "ms");
                                            config.targetDelay = delay;
                                            sendText(context, "§aDisplay duration: " + delay + " ms");
                                            return 1;
                                        })))
                        .then(ClientCommands.literal("help").executes(context -> {
                            sendText(context, TranslationHelper.tr("hnc.command.help.toggle"));
                            sendText(context, TranslationHelper.tr("hnc.command.help.delay"));
                            return 1;
                        }))));
    }

    private void sendText(CommandContext<FabricClientCommandSource> context, String text) {
        context.getSource().sendFeedback(Component.literal(text));
        // Because save sits here, the help branch saves the config too, and the save always runs
        // after the feedback is sent.
        config.save();
    }
}
