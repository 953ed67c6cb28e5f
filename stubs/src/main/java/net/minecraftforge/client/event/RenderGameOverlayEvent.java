/* Stand-in of the 1.16 and 1.12 HUD overlay events. */
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

public class RenderGameOverlayEvent {
    private final MatrixStack matrixStack;
    private final ElementType type;

    public RenderGameOverlayEvent(MatrixStack matrixStack, ElementType type) {
        this.matrixStack = matrixStack;
        this.type = type;
    }

    public MatrixStack getMatrixStack() {
        return matrixStack;
    }

    public ElementType getType() {
        return type;
    }

    public enum ElementType {
        TEXT
    }

    /** Posted after a HUD element is drawn. */
    public static class Post extends RenderGameOverlayEvent {
        public Post(MatrixStack matrixStack, ElementType type) {
            super(matrixStack, type);
        }
    }

    /** Posted when the HUD's text is drawn. */
    public static class Text extends RenderGameOverlayEvent {
        public Text(MatrixStack matrixStack) {
            super(matrixStack, ElementType.TEXT);
        }
    }
}
