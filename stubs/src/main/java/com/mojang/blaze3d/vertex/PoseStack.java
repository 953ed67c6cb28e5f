/* Stand-in of Minecraft's pose stack (Mojang and 1.20 SRG names); nothing is rendered, so it holds no matrices. */
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public void pushPose() {
    }

    public void scale(float x, float y, float z) {
    }

    public void popPose() {
    }

    public void m_85836_() {
        pushPose();
    }

    public void m_85841_(float x, float y, float z) {
        scale(x, y, z);
    }

    public void m_85849_() {
        popPose();
    }
}
