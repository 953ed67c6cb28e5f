/* Stand-in of the 1.12 scaled screen size, read off the game window. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int scaledWidth;

    public ScaledResolution(Minecraft mc) {
        scaledWidth = mc.getWindow().getGuiScaledWidth();
    }

    public int func_78326_a() {
        return scaledWidth;
    }
}
