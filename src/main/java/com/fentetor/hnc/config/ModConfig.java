package com.fentetor.hnc.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Mod settings, kept as hnc.json in the game's config folder
 */
public class ModConfig {
    private static final Gson GSON = new Gson();

    public boolean enabled = true;
    /** How long, in ms, a hit player's health stays shown. */
    public long targetDelay = 3000;

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("hnc.json");
    }

    /**
     * An absent or unreadable file gives the defaults.
     */
    public static ModConfig load() {
        try (Reader reader = Files.newBufferedReader(file())) {
            ModConfig config = GSON.fromJson(reader, ModConfig.class);
            if (config != null)
                return config;
        } catch (IOException | JsonParseException e) {
            // Fall through to the defaults
        }
        return new ModConfig();
    }

    public void save() {
        Path file = file();
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(this));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
