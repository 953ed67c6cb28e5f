/* Stand-in of the game options: the gamma (1.21 and 1.20 as an option, 1.16 and 1.12 as a number) and the key mappings. */
package net.minecraft.client;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

public class Options {
    private final File gameDirectory;
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public OptionInstance<Double> gamma = new OptionInstance<>("options.gamma", OptionInstance.noTooltip(),
            (caption, value) -> genericValueLabel(caption, (int) (value * 100)), OptionInstance.UnitDouble.INSTANCE, 0.5, value -> {});
    public final OptionInstance<Double> f_92071_;
    public double field_74333_Y = 0.5;

    /**
     * This reads no options.txt, unlike the game's Options, which loads it here.
     */
    public Options(File gameDirectory) {
        this.gameDirectory = gameDirectory;
        Main.inject(this, "<init>");
        f_92071_ = gamma;
    }

    public OptionInstance<Double> gamma() {
        return gamma;
    }

    /**
     * This writes only the gamma line, whereas the game's save writes every option.
     */
    public void save() {
        try {
            Files.write(new File(gameDirectory, "options.txt").toPath(), ("gamma:" + gamma.get() + "\n").getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void m_92169_() {
        save();
    }

    public static Component genericValueLabel(Component caption, Component value) {
        return Component.literal(caption + ": " + value);
    }

    public static Component genericValueLabel(Component caption, int value) {
        return Component.literal(caption + ": " + value);
    }
}
