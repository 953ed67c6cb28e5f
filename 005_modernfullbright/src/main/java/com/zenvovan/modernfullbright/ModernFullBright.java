/*
 * Flips two static flags from key presses checked on each client tick, and draws a colour-cycling
 * label on the HUD while both flags are on. The constructor puts the tick and overlay handlers on
 * the game bus and the key-mapping registration on the mod bus. Switching brightness on writes
 * MAX_GAMMA into the option's value, switching it off passes 1.0 to m_231514_, and both then call
 * m_92169_. The overlay reads the same flags each frame, and the static getters expose them.
 */
package com.zenvovan.modernfullbright;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.lwjgl.glfw.GLFW;

@Mod(ModernFullBright.MODID)
public class ModernFullBright {
    public static final String MODID = "modernfullbright";
    private static final double MAX_GAMMA = 16.0;
    /**
     * These flags are static, so the instance handlers and the static getters share one state; the
     * indicator starts on, so the label shows as soon as brightness is first enabled.
     */
    private static boolean fullBrightnessEnabled = false;
    private static boolean rgbIndicatorEnabled = true;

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

    /**
     * The non-static tick and overlay handlers are registered on the game bus, the static
     * key-mapping handler on the mod bus.
     */
    public ModernFullBright() {
        MinecraftForge.EVENT_BUS.register(this);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(ModernFullBright::onRegisterKeyMappings);
    }

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(TOGGLE_BRIGHTNESS_KEY);
        event.register(TOGGLE_RGB_INDICATOR_KEY);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Acting only in the END phase keeps each tick from being handled twice.
        if(event.phase == TickEvent.Phase.END) {
            // Each pass flips the flag and applies the new state, so two presses handled in one
            // tick go off, on, off and end with the reset applied.
            while(TOGGLE_BRIGHTNESS_KEY.m_90859_()) {
                fullBrightnessEnabled = !fullBrightnessEnabled;
                if (fullBrightnessEnabled) {
                    setFullBrightness();
                } else {
                    resetBrightness();
                }
            }

            while(TOGGLE_RGB_INDICATOR_KEY.m_90859_()) {
                rgbIndicatorEnabled = !rgbIndicatorEnabled;
            }
        }
    }

    private void setFullBrightness() {
        Options options = Minecraft.m_91087_().f_91066_;
        // The value field is assigned directly here, while the reset path goes through m_231514_.
        options.f_92071_.value = MAX_GAMMA;
        options.m_92169_();
    }

    private void resetBrightness() {
        Options options = Minecraft.m_91087_().f_91066_;
        options.f_92071_.m_231514_(1.0);
        options.m_92169_();
    }

    public static boolean isFullBrightnessEnabled() {
        return fullBrightnessEnabled;
    }

    public static boolean isRgbIndicatorEnabled() {
        return rgbIndicatorEnabled;
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void onRenderGameOverlay(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();

        // Hiding the indicator leaves brightness untouched; it only skips drawing.
        if (fullBrightnessEnabled && rgbIndicatorEnabled) {
            String message = "Fullbright";

            Font fontRenderer = mc.f_91062_;
            float scale = 1.0f;
            int textWidth = (int) (fontRenderer.m_92895_(message) * scale);
            // font line height
            int textHeight = 9;
            // Right-aligns the label with a 4-pixel margin: a width of 427 and text 50 wide give
            // posX 373.
            int posX = mc.m_91268_().m_85445_() - textWidth - 4;
            int posY = 4;

            // hue cycles through the full colour wheel every 3 seconds
            long time = System.currentTimeMillis() % 3000;
            // At a remainder of 1500 ms the hue is 0.5, which at full saturation and brightness is
            // cyan.
            float hue = time / 3000.0f;
            Color rgbColor = Color.getHSBColor(hue, 1.0f, 1.0f);

            GuiGraphics guiGraphics = event.getGuiGraphics();
            PoseStack poseStack = guiGraphics.m_280168_();

            // The scale call sits between m_85836_ and m_85849_ on the same pose stack.
            poseStack.m_85836_();
            poseStack.m_85841_(scale, scale, 1.0f);

            // The box pads the text by 2 pixels per side, filled black with 0x90 in the alpha
            // byte.
            guiGraphics.m_280509_(
                    posX - 2, posY - 2,
                    posX + textWidth + 2, posY + textHeight + 2,
                    0x90000000
            );

            guiGraphics.m_280488_(
                    fontRenderer,
                    message,
                    posX, posY,
                    rgbColor.getRGB()
            );
            poseStack.m_85849_();
        }
    }

}
