/*
 * Checks, in a separate game process, that one press of B leaves options.txt holding gamma 16.0,
 * the value also handed to SavedTogglesTest.
 */
package com.zenvovan.modernfullbright;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class ModernFullBrightTest extends SavedTogglesTest {
    ModernFullBrightTest() {
        super("16.0");
    }

    @Test
    void bSavesTheGammaInTheOptionsFile() throws Exception {
        Main.start(game.toFile(), "B");
        assertEquals("gamma:16.0\n", Files.readString(game.resolve("options.txt")));
    }
}
