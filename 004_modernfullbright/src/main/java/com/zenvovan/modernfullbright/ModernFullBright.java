package com.zenvovan.modernfullbright;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import org.lwjgl.input.Keyboard;

@Mod(modid = ModernFullBright.MODID, name = "Modern Fullbright", version = "4.0")
@Mod.EventBusSubscriber(modid = ModernFullBright.MODID)
public class ModernFullBright {

    // Mod ID and maximum gamma value for full brightness
    public static final String MODID = "modernfullbright";
    private static final float MAX_GAMMA = 50f;

    // Settings to track the state of full brightness and RGB indicator
    private static boolean fullBrightnessEnabled = false;
    private static boolean rgbIndicatorEnabled = false;

    // Keybindings for toggling functionalities
    public static final KeyBinding TOGGLE_BRIGHTNESS_KEY = new KeyBinding("Toggle FullBright", Keyboard.KEY_B, "key.categories.misc");
    public static final KeyBinding TOGGLE_RGB_INDICATOR_KEY = new KeyBinding("Toggle RGB Indicator", Keyboard.KEY_N, "key.categories.misc");

    public ModernFullBright() {
        // Register the event bus and keybindings
        MinecraftForge.EVENT_BUS.register(this);
        ClientRegistry.registerKeyBinding(TOGGLE_BRIGHTNESS_KEY);
        ClientRegistry.registerKeyBinding(TOGGLE_RGB_INDICATOR_KEY);

        // Load saved settings for brightness and RGB indicator
        ModernFullBrightConfig.loadSettings();
        if (fullBrightnessEnabled) {
            setFullBrightness();
        }
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // Toggle full brightness when its key (B by default) is pressed
        if (TOGGLE_BRIGHTNESS_KEY.func_151468_f()) {
            fullBrightnessEnabled = !fullBrightnessEnabled;
            // Both flags are saved on every toggle, so the stored pair always matches the current
            // state.
            ModernFullBrightConfig.saveSettings(fullBrightnessEnabled, rgbIndicatorEnabled);
            if (fullBrightnessEnabled) {
                setFullBrightness();
            } else {
                // This writes 1.0 rather than restoring whatever gamma was set before full
                // brightness was enabled.
                resetBrightness();
            }
        }
        // Toggle RGB indicator when its key (N by default) is pressed
        if (TOGGLE_RGB_INDICATOR_KEY.func_151468_f()) {
            rgbIndicatorEnabled = !rgbIndicatorEnabled;
            ModernFullBrightConfig.saveSettings(fullBrightnessEnabled, rgbIndicatorEnabled);
        }
    }

    private void setFullBrightness() {
        // Set gamma value to maximum for full brightness
        Minecraft.func_71410_x().field_71474_y.field_74333_Y = MAX_GAMMA;
    }

    private void resetBrightness() {
        // Reset gamma value to 1.0
        Minecraft.func_71410_x().field_71474_y.field_74333_Y = 1.0F;
    }

    // Getter methods
    public static boolean isFullBrightnessEnabled() {
        return fullBrightnessEnabled;
    }

    public static boolean isRgbIndicatorEnabled() {
        return rgbIndicatorEnabled;
    }

    // Setter methods
    public static void setFullBrightnessEnabled(boolean enabled) {
        // The setters change only the flags; the constructor raises gamma for a loaded full
        // brightness.
        fullBrightnessEnabled = enabled;
    }

    public static void setRgbIndicatorEnabled(boolean enabled) {
        rgbIndicatorEnabled = enabled;
    }

    @SubscribeEvent
    public void onRenderGameOverlay(RenderGameOverlayEvent.Text event) {
        Minecraft mc = Minecraft.func_71410_x();

        // Render the "Fullbright" indicator if both full brightness and the RGB indicator are enabled
        if (isFullBrightnessEnabled() && isRgbIndicatorEnabled()) {
            String message = "Fullbright";
            FontRenderer fontRenderer = mc.field_71466_p;
            
            ScaledResolution scaledResolution = new ScaledResolution(mc);
            int scaledWidth = scaledResolution.func_78326_a();
            
            int textWidth = fontRenderer.func_78256_a(message);
            // This right-aligns the text with a 4-pixel margin in scaled coordinates; for example,
            // a scaled width of 480 and a text width of 50 give posX 426.
            int posX = scaledWidth - textWidth - 4;
            int posY = 4;

            // Generate a dynamic RGB color using the system time
            long time = System.currentTimeMillis() % 3000;
            // The hue runs from 0 to just under 1 and repeats every 3000 ms; for example, 1500 ms
            // into a cycle gives a hue of 0.5.
            float hue = time / 3000f;
            Color rgbColor = Color.getHSBColor(hue, 1.0f, 1.0f);

            // getRGB packs alpha 255 into the top byte, so the text is drawn fully opaque.
            fontRenderer.func_175063_a(message, posX, posY, rgbColor.getRGB());
        }
    }
}
