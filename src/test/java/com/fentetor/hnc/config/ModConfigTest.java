package com.fentetor.hnc.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class ModConfigTest {
    @Test
    void savedValuesComeBackAndABadFileGivesDefaults() throws Exception {
        Path file = Path.of("config", "hnc.json");
        Files.deleteIfExists(file);
        assertEquals(3000, ModConfig.load().targetDelay);

        ModConfig config = ModConfig.load();
        config.enabled = false;
        config.targetDelay = 5000;
        config.save();
        ModConfig loaded = ModConfig.load();
        assertEquals(false, loaded.enabled);
        assertEquals(5000, loaded.targetDelay);

        Files.writeString(file, "not json");
        assertTrue(ModConfig.load().enabled);
    }
}
