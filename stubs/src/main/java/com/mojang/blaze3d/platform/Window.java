/* Stand-in of the game window (Mojang, 1.20 and 1.16 SRG names): a screen 480 wide in GUI pixels. */
package com.mojang.blaze3d.platform;

public class Window {
    public int getGuiScaledWidth() {
        return 480;
    }

    public int m_85445_() {
        return getGuiScaledWidth();
    }

    public int func_198107_o() {
        return getGuiScaledWidth();
    }
}
