/*
 * Client mod that toggles maximum brightness with a key and, while that is on, can draw a
 * colour-cycling "Fullbright" label in the top right corner. The two toggles live in static flags
 * that ModernFullBrightConfig fills at construction and that every key toggle writes back to disk,
 * so they survive restarts. Key input flips the flags and the gamma value, and the overlay handler
 * reads the flags on every frame.
 */
package com.zenvovan.modernfullbright;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod(ModernFullBright.MODID)
@Mod.EventBusSubscriber(modid = ModernFullBright.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModernFullBright {
    public static final String MODID = "modernfullbright";

    /**
     * Gamma written while full brightness is on; resetBrightness writes 1.0 instead, not whatever
     * value was set before.
     */
    private static final double MAX_GAMMA = 50.0;

    private static boolean fullBrightnessEnabled;
    private static boolean rgbIndicatorEnabled;

    public static final KeyBinding TOGGLE_BRIGHTNESS_KEY = new KeyBinding("key.modern_full_bright.toggle", GLFW.GLFW_KEY_B, "key.categories.misc");
    public static final KeyBinding TOGGLE_RGB_INDICATOR_KEY = new KeyBinding("key.modern_full_bright.toggle_rgb", GLFW.GLFW_KEY_N, "key.categories.misc");

    public ModernFullBright() {
        // Register this instance's handlers on the Forge event bus
        MinecraftForge.EVENT_BUS.register(this);

        ClientRegistry.registerKeyBinding(TOGGLE_BRIGHTNESS_KEY);
        ClientRegistry.registerKeyBinding(TOGGLE_RGB_INDICATOR_KEY);
        // Loading must come before the check below, since until then the flag holds its initial
        // false and a saved enabled state would not be reapplied.
        ModernFullBrightConfig.loadSettings();
        if (fullBrightnessEnabled) {
            setFullBrightness();
        }
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // Each key is checked on its own, so one event can flip both toggles if both were pressed.
        if (TOGGLE_BRIGHTNESS_KEY.func_151468_f()) {
            fullBrightnessEnabled = !fullBrightnessEnabled;
            // Both flags are saved on every toggle, so the file always holds the full current
            // state.
            ModernFullBrightConfig.saveSettings(fullBrightnessEnabled, rgbIndicatorEnabled);
            if (fullBrightnessEnabled) {
                setFullBrightness();
            } else {
                resetBrightness();
            }
        }

        if (TOGGLE_RGB_INDICATOR_KEY.func_151468_f()) {
            rgbIndicatorEnabled = !rgbIndicatorEnabled;
            ModernFullBrightConfig.saveSettings(fullBrightnessEnabled, rgbIndicatorEnabled);
        }
    }

    private void setFullBrightness() {
        Minecraft.func_71410_x().field_71474_y.field_74333_Y = MAX_GAMMA;
    }

    private void resetBrightness() {
        Minecraft.func_71410_x().field_71474_y.field_74333_Y = 1.0;
    }

    // Getters and setters for fullBrightnessEnabled and rgbIndicatorEnabled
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

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void onRenderGameOverlay(RenderGameOverlayEvent.Post event) {
        Minecraft mc = Minecraft.func_71410_x();

        // Drawing in the TEXT element's Post phase puts the label after the game's own text;
        // nothing is drawn unless both flags are true.
        if (event.getType() == RenderGameOverlayEvent.ElementType.TEXT && ModernFullBright.isFullBrightnessEnabled()) {
            if (ModernFullBright.isRgbIndicatorEnabled()) {
                String message = "Fullbright";
                FontRenderer fontRenderer = mc.field_71466_p;
                float scale = 1.0f; // Text scale
                int textWidth = (int) (fontRenderer.func_78256_a(message) * scale);
                // Right-aligns the label by subtracting its width and a 4 px margin from the
                // window width value, e.g. 427 - 50 - 4 = 373.
                int posX = mc.func_228018_at_().func_198107_o() - textWidth - 4; // Right-aligned with a 4px margin
                int posY = 4; // 4px from the top edge

                // Hue runs from 0 to just under 1 over three seconds; at 1500 ms the hue is 0.5,
                // which at full saturation and brightness gives cyan (0, 255, 255).
                long time = System.currentTimeMillis() % 3000L; // 3-second hue cycle
                float hue = time / 3000f;
                Color rgbColor = Color.getHSBColor(hue, 1.0f, 1.0f);

                MatrixStack matrixStack = event.getMatrixStack();
                RenderSystem.enableBlend();
                // This push and the pop below must stay paired, or the scale would carry over into
                // later drawing on the same stack.
                matrixStack.func_227860_a_(); // Save the current transformation state
                matrixStack.func_227862_a_(scale, scale, 1.0f); // Scale the text

                // Draw the text with the adjusted position and color
                fontRenderer.func_238405_a_(matrixStack, message, posX, posY, rgbColor.getRGB());

                matrixStack.func_227865_b_(); // Restore the previous transformation state
                RenderSystem.disableBlend();
            }
        }
    }
}
