/* Stand-in of Minecraft's render state: nothing is rendered, so blending has nothing to change. */
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void enableBlend() {
    }

    public static void disableBlend() {
    }
}
