package com.zenvovan.modernfullbright;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The jobs of a part that saves its toggles (001 to 004), each run in that part through the stand-in
 * game's start, with the part's own classes as the game joins them.
 */
public abstract class SavedTogglesTest {
    private final String maxGamma;

    @TempDir
    protected Path game;

    protected SavedTogglesTest(String maxGamma) {
        this.maxGamma = maxGamma;
    }

    /** What the game printed once the mod was loaded, then after each key. */
    private String[] start(String... keys) throws Exception {
        return Main.start(game.toFile(), keys).split("key ");
    }

    private String config() throws Exception {
        return Files.readString(game.resolve("config/modern_full_bright.txt"));
    }

    @Test
    void bTogglesFullBrightnessAndSavesBothToggles() throws Exception {
        String[] frames = start("B", "B");
        assertTrue(frames[1].contains("gamma " + maxGamma), frames[1]);
        assertTrue(frames[2].contains("gamma 1.0"), frames[2]);
        assertEquals("fullBrightnessEnabled=false\nrgbIndicatorEnabled=true", config());
    }

    @Test
    void nTogglesTheLabelDrawnWhileFullBrightnessIsOn() throws Exception {
        String[] frames = start("B", "N");
        assertTrue(frames[1].contains("drawString Fullbright 426,4 "), frames[1]);
        assertFalse(frames[2].contains("drawString"), frames[2]);
        assertEquals("fullBrightnessEnabled=true\nrgbIndicatorEnabled=false", config());
    }

    @Test
    void savedTogglesLoadAndAMalformedLineIsSkipped() throws Exception {
        Files.createDirectories(game.resolve("config"));
        Files.writeString(game.resolve("config/modern_full_bright.txt"),
                "fullBrightnessEnabled=true\nrgbIndicatorEnabled=false\nfullBrightnessEnabled=false=skipped\n");
        String[] frames = start("N");
        // Full brightness was loaded on, so gamma is raised at the start and the label shows once N turns it on.
        assertTrue(frames[0].contains("gamma " + maxGamma), frames[0]);
        assertTrue(frames[1].contains("drawString Fullbright 426,4 "), frames[1]);
        assertEquals("fullBrightnessEnabled=true\nrgbIndicatorEnabled=true", config());
    }
}
