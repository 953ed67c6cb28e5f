/* Stand-in of the HUD's drawing context (Mojang and 1.20 SRG names): each call prints one line. */
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();

    public PoseStack pose() {
        return pose;
    }

    public PoseStack m_280168_() {
        return pose;
    }

    public void drawString(Font font, String text, int x, int y, int colour) {
        font.draw(text, x, y, colour);
    }

    public void m_280488_(Font font, String text, int x, int y, int colour) {
        drawString(font, text, x, y, colour);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int colour) {
        System.out.printf("fill %d,%d-%d,%d %08x%n", x1, y1, x2, y2, colour);
    }
}
