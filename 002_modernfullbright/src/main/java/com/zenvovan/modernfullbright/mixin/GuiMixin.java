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
     * Injected at the tail of the HUD render, so the label draws after the vanilla HUD and sits
     * over it.
     */
    @Inject(at = @At(value = "TAIL"), method = "render(Lnet/minecraft/client/gui/GuiGraphics;Lnet/minecraft/client/DeltaTracker;)V")
    public void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker, CallbackInfo ci) {
        Minecraft mc = Minecraft.getInstance();
        if (ModernFullBright.isFullBrightnessEnabled() && ModernFullBright.isRgbIndicatorEnabled()) {
            String message = "Fullbright";
            Font fontRenderer = mc.font;
            float scale = 1.0F;
            int textWidth = (int) (fontRenderer.width(message) * scale);
            // Right-aligned. For example, scaled width 320 and text width 50 give posX 266.
            int posX = mc.getWindow().getGuiScaledWidth() - textWidth - 4; // 4 pixels from the right edge
            int posY = 4; // 4 pixels from the top edge

            // Get the current time in milliseconds
            long time = System.currentTimeMillis();
            // Get the current hue value based on time
            float hue = (time % 3000) / 3000.0F; // 3 seconds per full hue cycle
            // getRGB on this colour carries full alpha (0xFF), so the text is opaque.
            Color rgbColor = Color.getHSBColor(hue, 1.0F, 1.0F);

            // Push the current state of the matrix stack
            PoseStack poseStack = guiGraphics.pose();
            // Push and pop must stay paired, or the scale would carry over into later HUD drawing.
            poseStack.pushPose();

            // Apply the text scale
            poseStack.scale(scale, scale, 1.0f);

            // Draw the scaled text
            guiGraphics.drawString(fontRenderer, message, (int) (posX / scale), (int) (posY / scale), rgbColor.getRGB());

            // Restore the state of the matrix stack
            poseStack.popPose();
        }
    }
}
