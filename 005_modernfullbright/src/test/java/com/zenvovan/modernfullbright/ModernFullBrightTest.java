/*
 * Drives the game process through Main.start with a key sequence and cuts its output into one
 * frame per key. It then checks the printed gamma, options.txt, and the labels and fills that each
 * frame draws.
 */
package com.zenvovan.modernfullbright;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each job through the stand-in game's start, with the part's own classes as the game joins them. */
class ModernFullBrightTest {
    /**
     * The trailing space pins y at exactly 4, so a y such as 40 or 45 does not match.
     */
    private static final String LABEL = "drawString Fullbright 426,4 ";

    @TempDir
    Path game;

    /** What the game printed once the mod was loaded, then after each key. */
    private String[] start(String... keys) throws Exception {
        // Index 0 is the frame printed when the mod loaded, and index i is the frame after the
        // i-th key.
        return Main.start(game.toFile(), keys).split("key ");
    }

    private static int labels(String frame) {
        // Limit -1 keeps trailing empty strings, so a label at the very end still counts: two
        // labels give three pieces.
        return frame.split(LABEL, -1).length - 1;
    }

    @Test
    void bTogglesFullBrightness() throws Exception {
        String[] frames = start("B", "B");
        assertTrue(frames[1].contains("gamma 16.0"), frames[1]);
        assertTrue(frames[2].contains("gamma 1.0"), frames[2]);
        // The file must hold the gamma after the second B, not the 16.0 after the first.
        assertEquals("gamma:1.0\n", Files.readString(game.resolve("options.txt")));
    }

    @Test
    void nTogglesTheBoxedLabelAndTheMixinLabelStaysWhileFullBrightnessIsOn() throws Exception {
        String[] frames = start("B", "N", "B");
        assertTrue(frames[1].contains("fill 424,2-478,15 90000000"), frames[1]);
        assertEquals(2, labels(frames[1]), frames[1]);
        assertFalse(frames[2].contains("fill"), frames[2]);
        assertEquals(1, labels(frames[2]), frames[2]);
        assertFalse(frames[3].contains("drawString"), frames[3]);
    }
}
