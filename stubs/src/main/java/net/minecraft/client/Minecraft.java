/* Stand-in of the game client: one object under the names of the 1.21, 1.20, 1.16 and 1.12 releases. */
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import java.io.File;
import net.minecraft.client.gui.FontRenderer;

public class Minecraft {
    private static Minecraft instance;
    public final File gameDirectory;
    public final File field_71412_D;
    public final Options options;
    public final Options f_91066_;
    public final Options field_71474_y;
    public final FontRenderer font = new FontRenderer();
    public final FontRenderer f_91062_ = font;
    public final FontRenderer field_71466_p = font;
    private final Window window = new Window();

    /**
     * This takes only the game directory, whereas the real client is built from its full launch
     * configuration.
     */
    public Minecraft(File gameDirectory) {
        this.gameDirectory = field_71412_D = gameDirectory;
        options = f_91066_ = field_71474_y = new Options(gameDirectory);
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public Window getWindow() {
        return window;
    }

    public Window m_91268_() {
        return window;
    }

    public Window func_228018_at_() {
        return window;
    }
}
