/*
 * Registers the mod's mixins in this JVM and builds Options so its constructor hook runs them,
 * then checks the gamma option's start value and its labels for four values.
 */
package com.zenvovan.modernfullbright;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.OptionInstance;
import net.minecraft.client.Options;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class ModernFullBrightTest extends SavedTogglesTest {
    ModernFullBrightTest() {
        super("50.0");
    }

    @Test
    void gammaMixinReplacesTheOptionAndLabelsItsValue() throws Exception {
        // This must come before new Options, because that constructor's inject call only runs
        // mixins that are already registered.
        Main.loadMixins(ModernFullBright.MODID);
        OptionInstance<Double> gamma = new Options(game.toFile()).gamma();
        assertEquals(100.0, gamma.get());
        double[] values = {0.0, 0.5, 1.0, 0.257};
        // Here 0.257 is 25.7 percent and is expected as 25, so the fraction is dropped, not
        // rounded up.
        String[] labels = {"options.gamma.min", "options.gamma.default", "options.gamma.max", "25"};
        for (int i = 0; i < values.length; i++) {
            gamma.set(values[i]);
            assertEquals("options.gamma: " + labels[i], gamma.toString());
        }
    }
}
