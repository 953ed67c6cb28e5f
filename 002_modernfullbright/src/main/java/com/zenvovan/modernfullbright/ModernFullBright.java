/*
 * Keeps two client-side toggles, full brightness and an RGB indicator, in static flags. Key
 * presses flip the flags, and each flip is saved through ModernFullBrightConfig. The constructor
 * wires both event buses, loads the saved settings, and raises gamma if the flag is then set. Each
 * client tick turns queued key presses into toggles and gamma writes, while other classes read and
 * set the flags through the static accessors.
 */
package com.zenvovan.modernfullbright;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.lwjgl.glfw.GLFW;

/**
 * Key mappings register on the mod bus and tick handling on the game bus, both in the constructor.
 */
@Mod(ModernFullBright.MODID)
public class ModernFullBright {
    public static final String MODID = "modernfullbright";
    /**
     * Gamma used while full brightness is on; it is fifty times the 1.0 that the mixin's caption
     * labels as the slider maximum.
     */
    private static final double MAX_GAMMA = 50.0;
    private static boolean fullBrightnessEnabled;
    private static boolean rgbIndicatorEnabled;
    public static final KeyMapping TOGGLE_BRIGHTNESS_KEY = new KeyMapping(
            "key.modern_full_bright.toggle",
            GLFW.GLFW_KEY_B,
            "key.categories.misc"
    );
    public static final KeyMapping TOGGLE_RGB_INDICATOR_KEY = new KeyMapping(
            "key.modern_full_bright.toggle_rgb",
            GLFW.GLFW_KEY_N,
            "key.categories.misc"
    );

    public ModernFullBright() {
        MinecraftForge.EVENT_BUS.register(this);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(ModernFullBright::onRegisterKeyMappings);
        // Settings load before the flag check below, so the check sees whatever state loading left
        // in the flag.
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
        if (event.phase == TickEvent.Phase.END) {
            // The loop drains every press queued since the last tick, and each press toggles and
            // saves, so two presses in one tick leave the flag as it was.
            while (TOGGLE_BRIGHTNESS_KEY.consumeClick()) {
                fullBrightnessEnabled = !fullBrightnessEnabled;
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
        // Assigns the value field directly instead of calling set as resetBrightness does, so 50.0
        // is stored as given.
        Minecraft.getInstance().options.gamma().value = MAX_GAMMA;
    }

    private void resetBrightness() {
        // Sets 1.0, the value the mixin's caption shows as the maximum label.
        Minecraft.getInstance().options.gamma().set(1.0);
    }

    public static boolean isFullBrightnessEnabled() {
        return fullBrightnessEnabled;
    }

    public static boolean isRgbIndicatorEnabled() {
        return rgbIndicatorEnabled;
    }

    public static void setFullBrightnessEnabled(boolean enabled) {
        fullBrightnessEnabled = enabled;
    }

    public static void setRgbIndicatorEnabled(boolean enabled) {
        rgbIndicatorEnabled = enabled;
    }
}
