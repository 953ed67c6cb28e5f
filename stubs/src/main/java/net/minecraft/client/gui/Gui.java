/* Stand-in of the HUD: it draws nothing of its own; mixins injected at the end of render run there. */
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.main.Main;

public class Gui {
    public void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
        Main.inject(this, "render", guiGraphics, deltaTracker);
    }
}
