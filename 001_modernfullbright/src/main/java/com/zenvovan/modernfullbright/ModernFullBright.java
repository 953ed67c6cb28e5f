/*
 * Lets the player switch very high gamma on and off with one key, and flip a separate indicator
 * flag with another. The constructor registers the tick handler on Forge's game bus and the key
 * registration on the mod bus. It then loads both flags from the config file and reapplies high
 * gamma if it was saved as on. At the end of each client tick, pending key presses flip the static
 * flags and save both flags again; the brightness key also rewrites and saves the game's gamma
 * option.
 */
package com.zenvovan.modernfullbright;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.lwjgl.glfw.GLFW;

@Mod(ModernFullBright.MODID)
public class ModernFullBright {

    public static final String MODID = "modernfullbright";
    /**
     * Gamma value written while fullbright is on; turning it off writes 1.0 instead.
     */
    private static final double MAX_GAMMA = 16.0D; // The maximum gamma value
    private static boolean fullBrightnessEnabled = false;
    /**
     * Starts false, but loadSettings sets it true when no config file exists, so a first run shows
     * the indicator.
     */
    private static boolean rgbIndicatorEnabled;

    public static final KeyMapping TOGGLE_BRIGHTNESS_KEY = new KeyMapping(
            "key.modern_full_bright.toggle", // Translation key
            GLFW.GLFW_KEY_B, // Default key binding
            "key.categories.misc" // Category
    );

    public static final KeyMapping TOGGLE_RGB_INDICATOR_KEY = new KeyMapping(
            "key.modern_full_bright.toggle_rgb", // Translation key for RGB indicator toggle
            GLFW.GLFW_KEY_N, // Default key binding
            "key.categories.misc" // Category
    );

    public ModernFullBright() {
        MinecraftForge.EVENT_BUS.register(this);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(ModernFullBright::onRegisterKeyMappings);
        // Must run before the check below, because it fills the static flag that the check reads.
        ModernFullBrightConfig.loadSettings();
        if (fullBrightnessEnabled) {
            setFullBrightness();
        }
    }

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(TOGGLE_BRIGHTNESS_KEY);
        event.register(TOGGLE_RGB_INDICATOR_KEY);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Client ticks fire in both START and END phases, so checking the phase runs the key
        // handling once per tick.
        if (event.phase == TickEvent.Phase.END) {
            // Loops so that every press queued since the last tick counts; two presses in one tick
            // flip the flag twice and leave it unchanged.
            while (TOGGLE_BRIGHTNESS_KEY.consumeClick()) {
                fullBrightnessEnabled = !fullBrightnessEnabled;
                // Saves both flags on every toggle, so the file always holds the current pair.
                ModernFullBrightConfig.saveSettings(fullBrightnessEnabled, rgbIndicatorEnabled);
                if (fullBrightnessEnabled) {
                    setFullBrightness();
                } else {
                    resetBrightness();
                }
            }

            while (TOGGLE_RGB_INDICATOR_KEY.consumeClick()) {
                rgbIndicatorEnabled = !rgbIndicatorEnabled;
                ModernFullBrightConfig.saveSettings(fullBrightnessEnabled, rgbIndicatorEnabled);
            }
        }
    }

    private void setFullBrightness() {
        Options options = Minecraft.getInstance().options;
        options.gamma.value = MAX_GAMMA; // Set gamma to the maximum value
        options.save(); // Save the options file
    }

    private void resetBrightness() {
        Options options = Minecraft.getInstance().options;
        // Writes a fixed 1.0, not whatever gamma the player had before fullbright was turned on.
        options.gamma.value = 1.0; // Set gamma back to 1.0
        options.save(); // Save the options file
    }

    public static boolean isFullBrightnessEnabled() {
        return fullBrightnessEnabled;
    }

    public static boolean isRgbIndicatorEnabled() {
        return rgbIndicatorEnabled;
    }

    /**
     * Called by the config loader; it changes only the flag and leaves the live gamma untouched.
     */
    public static void setFullBrightnessEnabled(boolean enabled) {
        fullBrightnessEnabled = enabled;
    }

    public static void setRgbIndicatorEnabled(boolean enabled) {
        rgbIndicatorEnabled = enabled;
    }
}
