// Stand-in for the Minecraft client with Fabric Loader and ModMenu: starts the mod, then runs typed lines.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.CommandDispatcher;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;

public class Main {
    /**
     * Instead of launching the game, reads one mod's fabric.mod.json and en_us language file,
     * starts its client entrypoints, then runs standard input line by line until the input closes.
     */
    public static void main(String[] args) throws Exception {
        Gson gson = new Gson();
        JsonObject mod = gson.fromJson(resource("fabric.mod.json"), JsonObject.class);
        I18n.LANGUAGE.putAll(gson.fromJson(resource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json"),
                Map.class));
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("client"))
            ((ClientModInitializer) create(entrypoint)).onInitializeClient();
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null));
        FabricClientCommandSource source = message -> System.out.println(message.text());
        Minecraft mc = Minecraft.getInstance();
        // The player's health is always 20 and the level is a bare object.
        mc.player = new Player(20);
        mc.level = new Object();
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            String[] words = line.trim().split(" ", 2);
            String rest = words.length > 1 ? words[1] : "";
            try {
                switch (words[0]) {
                    case "look" -> mc.hitResult = rest.isEmpty() ? null : new EntityHitResult(target(rest));
                    case "attack" -> AttackEntityCallback.EVENT.listeners
                            .forEach(listener -> listener.interact(mc.player, mc.level, null, target(rest), null));
                    case "wait" -> Thread.sleep(Long.parseLong(rest));
                    case "frame" -> HudElementRegistry.ELEMENTS.forEach(hud -> hud.extractRenderState(graphics, null));
                    case "menu" -> {
                        for (JsonElement entrypoint : entrypoints.getAsJsonArray("modmenu"))
                            mc.setScreen(((ModMenuApi) create(entrypoint)).getModConfigScreenFactory().create(null));
                    }
                    case "click" -> mc.screen.widgets.stream()
                            .filter(w -> w instanceof Button button && button.getMessage().text().equals(rest))
                            .map(Button.class::cast).findFirst().orElseThrow().onPress();
                    case "type" -> {
                        EditBox field = (EditBox) mc.screen.widgets.stream().filter(EditBox.class::isInstance)
                                .findFirst().orElseThrow();
                        field.setValue("");
                        rest.chars().forEach(c -> field.charTyped((char) c));
                    }
                    default -> {
                        if (!line.startsWith("/"))
                            throw new IllegalArgumentException("unknown line: " + line);
                        dispatcher.execute(line.substring(1), source);
                    }
                }
                // The open screen is printed only after frame, menu, click and type lines, rather
                // than continuously as the game draws it.
                if (mc.screen != null && Set.of("frame", "menu", "click", "type").contains(words[0]))
                    mc.screen.extractRenderState(graphics, 0, 0, 0);
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    private static BufferedReader resource(String name) {
        return new BufferedReader(new InputStreamReader(Main.class.getResourceAsStream("/" + name)));
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    /** "mob" is an entity that is no player; anything else is a player's health. */
    private static Entity target(String what) {
        return what.equals("mob") ? new Entity() : new Player(Float.parseFloat(what));
    }
}
