/* Stand-in of the 1.16 matrix stack: the pose stack under its 1.16 SRG names. */
package com.mojang.blaze3d.matrix;

import com.mojang.blaze3d.vertex.PoseStack;

public class MatrixStack extends PoseStack {
    public void func_227860_a_() {
        pushPose();
    }

    public void func_227862_a_(float x, float y, float z) {
        scale(x, y, z);
    }

    public void func_227865_b_() {
        popPose();
    }
}
