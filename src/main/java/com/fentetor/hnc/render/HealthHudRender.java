/*
 * Shows another player's health as a coloured number just below the screen centre. An attack
 * callback records the last player hit and when, and a HUD element registered last draws each
 * frame: a player under the crosshair wins, otherwise the last attacked player is shown until
 * config.targetDelay milliseconds have passed since the attack.
 */
package com.fentetor.hnc.render;

import com.fentetor.hnc.config.ModConfig;
import com.fentetor.hnc.util.ColorUtil;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * HUD element that displays player health when focused or recently
 * attacked
 */
public class HealthHudRender {

    /**
     * Written by the attack callback and read by render; both start empty, so nothing but a
     * crosshair target shows before the first attack.
     */
    private long lastAttack = 0;
    private Player attackedPlayer = null;
    private final ModConfig config;
    private final Minecraft client;

    public HealthHudRender(ModConfig config) {
        this.config = config;
        this.client = Minecraft.getInstance();
        register();
    }

    private void register() {
        HudElementRegistry.addLast(Identifier.fromNamespaceAndPath("hnc", "health_hud"),
                (graphics, deltaTracker) -> render(graphics));

        AttackEntityCallback.EVENT.register((player, level, hand, entity, entityHitResult) -> {
            if (entity instanceof Player targetPlayer) {
                lastAttack = System.currentTimeMillis();
                attackedPlayer = targetPlayer;
                // PASS in both branches lets the attack proceed; the callback only observes.
                return InteractionResult.PASS;
            }
            return InteractionResult.PASS;
        });
    }

    private void render(GuiGraphicsExtractor context) {
        if (!config.enabled)
            return;
        if (client.player == null || client.level == null)
            return;

        Player target = null;
        HitResult hit = client.hitResult;

        if (hit != null && hit.getType() == HitResult.Type.ENTITY) {
            Entity entity = ((EntityHitResult) hit).getEntity();
            if (entity instanceof Player)
                target = (Player) entity;
        }

        if (target != null) {
            renderHp(context, target);
            return;
        }

        // With targetDelay 3000 and an attack at 10000 ms, a frame at 12500 ms shows the number
        // and one at 13000 ms does not; attackedPlayer is never cleared, so a new attack simply
        // restarts the window.
        if (attackedPlayer != null && System.currentTimeMillis() - lastAttack < config.targetDelay) {
            renderHp(context, attackedPlayer);
        }
    }

    private void renderHp(GuiGraphicsExtractor context, Player player) {
        // Health is truncated, so 7.9 shows as 7 and is coloured by ColorUtil from the truncated
        // value.
        int health = (int) player.getHealth();
        Component text = Component.literal(String.valueOf(health)).withStyle(ColorUtil.getColor(health));

        int windowWidth = client.getWindow().getGuiScaledWidth();
        int windowHeight = client.getWindow().getGuiScaledHeight();
        int textWidth = client.font.width(text) / 2;
        int textHeight = client.font.lineHeight / 2;

        int x = windowWidth / 2;
        int y = (windowHeight / 2) + 10;

        context.text(client.font, text, x - textWidth, y - textHeight, 0xFFFFFFFF, true);
    }
}
