/* Stand-in of the 1.16 and 1.12 font renderer: the font under its older names. */
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer extends Font {
    public int func_78256_a(String text) {
        return width(text);
    }

    public void func_238405_a_(MatrixStack matrixStack, String text, float x, float y, int colour) {
        draw(text, x, y, colour);
    }

    public void func_175063_a(String text, float x, float y, int colour) {
        draw(text, x, y, colour);
    }
}
