package com.zenvovan.modernfullbright.mixin;

import com.zenvovan.modernfullbright.ModernFullBright;
import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Gui.class)
public class GuiMixin {

    /**
     * Runs at TAIL so the label is drawn after the vanilla HUD and stays on top of it.
     */
    @Inject(method = "render(Lnet/minecraft/client/gui/GuiGraphics;Lnet/minecraft/client/DeltaTracker;)V", at = @At("TAIL"))
    public void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker, CallbackInfo ci) {
        Minecraft mc = Minecraft.getInstance(); // Get the Minecraft instance
        if (ModernFullBright.isFullBrightnessEnabled()) {
            String message = "Fullbright"; // Message to display
            Font fontRenderer = mc.font; // Get the font renderer
            float scale = 1.0f; // Define a scale factor
            // Calculate text width with scaling
            int textWidth = (int) (fontRenderer.width(message) * scale);
            // With a scaled width of 480 and text width 50, posX is 426.
            int posX = mc.getWindow().getGuiScaledWidth() - textWidth - 4; // Position 4 pixels from right
            int posY = 4; // Position 4 pixels from top

            // Calculate the current hue value for the rainbow effect based on the current time
            long time = System.currentTimeMillis() % 3000; // Adjust the period as needed
            // Hue is the fraction of a 3000 ms cycle, so the color loops once every 3 seconds; at
            // 1500 ms the hue is 0.5, halfway round the wheel.
            float hue = time / 3000.0f;

            // Generate a color from the hue
            Color rgbColor = Color.getHSBColor(hue, 1.0f, 1.0f); // Max saturation and full brightness

            // Apply scaling transformation
            PoseStack poseStack = guiGraphics.pose(); // Get the pose stack from GuiGraphics
            // Pushed and popped as a pair so the scale does not carry over into later HUD drawing.
            poseStack.pushPose();
            poseStack.scale(scale, scale, 1.0f);

            // Draw the text at the calculated position with the rainbow color, adjusted for scale
            guiGraphics.drawString(fontRenderer, message, (int) (posX / scale), (int) (posY / scale), rgbColor.getRGB());

            poseStack.popPose();
        }
    }
}
