/*
 * Starts the stub client in its own JVM inside a fresh temporary folder, types lines into it and
 * compares everything it prints, and saved() then reads the config the mod wrote there. Each run
 * is a new process, so only that file carries state between runs. The colour test calls the helper
 * directly.
 */
package com.fentetor.hnc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fentetor.hnc.util.ColorUtil;

import net.minecraft.ChatFormatting;

/** Each feature typed into the stand-in client, which starts the mod as the game does. */
class ClientTest {
    // The panel is drawn first, so that it lies under the widgets.
    private static final String BLIT = "blit hnc:textures/gui/config_background.png 85,24 256x192\n";
    /**
     * BLIT's 85,24 centres the 256x192 background on the stub's 427x240 screen, as (427 - 256) / 2
     * rounded down and (240 - 192) / 2, and its lack of a "(missing)" suffix means the texture
     * must be on the classpath.
     */
    private static final String PANEL = "button 173,184 \"Done\"\n"
            + "text 177,32 - \"HNC Settings\"\ntext 105,82 - \"Target delay (ms):\"\n";

    @TempDir
    Path gameDir;

    private String run(String... lines) throws Exception {
        // Uses the same Java and classpath as the test, and merges stderr so that errors appear in
        // the compared output.
        Process client = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"),
                "net.minecraft.client.main.Main").directory(gameDir.toFile()).redirectErrorStream(true).start();
        client.getOutputStream().write(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        // Closing standard input ends the client's read loop, so the process exits and
        // readAllBytes below can return.
        client.getOutputStream().close();
        return new String(client.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private String saved() throws Exception {
        return Files.readString(gameDir.resolve("config/hnc.json"));
    }

    @Test
    void lookedAtPlayerShowsTruncatedHealth() throws Exception {
        // Only the middle frame prints: a non-player and an empty look draw nothing, and 7.5 is
        // cut to 7.
        assertEquals("text 210,126 GOLD \"7\"\n", run("look mob", "frame", "look 7.5", "frame", "look", "frame"));
    }

    @Test
    void hitPlayerShowsForTheDelay() throws Exception {
        // The 1200 ms wait outlasts the 1000 ms delay, so the last frame is empty. The x of 207,
        // against 210 for one digit, fits centring on 427 px with 6-px characters: (427 - 12) / 2
        // rounded down.
        assertEquals("§aDisplay duration: 1000 ms\ntext 207,126 GREEN \"18\"\n",
                run("/hnc delay 1000", "attack mob", "frame", "attack 18", "frame", "wait 1200", "frame"));
    }

    @Test
    void toggleHidesAndShows() throws Exception {
        assertEquals("§cHealth display off\n§aHealth display on\ntext 210,126 GOLD \"7\"\n",
                run("look 7.5", "/hnc toggle", "frame", "/hnc toggle", "frame"));
    }

    @Test
    void delayTakesOnlyTheRange() throws Exception {
        String out = run("/hnc delay 5000", "/hnc delay 999", "/hnc delay 30001", "/hnc delay abc");
        // 999 and 30001 fall outside 1000-30000 and abc is no number, so the file still holds
        // 5000.
        assertTrue(out.matches("§aDisplay duration: 5000 ms\n(error: .*\n){3}"), out);
        assertEquals("{\"enabled\":true,\"targetDelay\":5000}", saved());
    }

    @Test
    void helpListsBothCommands() throws Exception {
        assertEquals("/hnc toggle - turn the health display on or off\n"
                + "/hnc delay <1000-30000> - how long (ms) a hit player's health stays shown\n", run("/hnc help"));
    }

    @Test
    void configScreenEditsAndSaves() throws Exception {
        assertEquals(BLIT + "button 105,54 \"Mod: ON\"\nfield 105,94 \"3000\"\n" + PANEL
                + BLIT + "button 105,54 \"Mod: OFF\"\nfield 105,94 \"3000\"\n" + PANEL
                + BLIT + "button 105,54 \"Mod: OFF\"\nfield 105,94 \"12\"\n" + PANEL
                + BLIT + "button 105,54 \"Mod: OFF\"\nfield 105,94 \"abc\"\n" + PANEL,
                run("menu", "click Mod: ON", "type 12", "type abc", "click Done"));
        // Neither 12 nor abc is a valid delay, yet 1000 is saved. No drawing follows Done, so the
        // screen is closed by then.
        assertEquals("{\"enabled\":false,\"targetDelay\":1000}", saved());
    }

    @Test
    void nextStartLoadsTheSavedFileOrDefaultsWhenUnreadable() throws Exception {
        run("/hnc toggle", "/hnc delay 5000");
        assertTrue(run("menu").startsWith(BLIT + "button 105,54 \"Mod: OFF\"\nfield 105,94 \"5000\"\n"));
        Files.writeString(gameDir.resolve("config/hnc.json"), "not json");
        assertTrue(run("menu").startsWith(BLIT + "button 105,54 \"Mod: ON\"\nfield 105,94 \"3000\"\n"));
    }

    @Test
    void colourBoundsAreInclusive() {
        assertEquals(ChatFormatting.RED, ColorUtil.getColor(5));
        assertEquals(ChatFormatting.GOLD, ColorUtil.getColor(10));
        assertEquals(ChatFormatting.YELLOW, ColorUtil.getColor(15));
        assertEquals(ChatFormatting.GREEN, ColorUtil.getColor(20));
        assertEquals(ChatFormatting.DARK_GREEN, ColorUtil.getColor(21));
    }
}
