/*
 * Saves the brightness and indicator toggles to a small text file and loads them back into
 * ModernFullBright's static flags at startup.
 */
package com.zenvovan.modernfullbright;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.Minecraft;

public class ModernFullBrightConfig {
    /**
     * Computed once, on first use of the class, relative to the directory held by the Minecraft
     * instance.
     */
    private static final File CONFIG_FILE = new File(Minecraft.func_71410_x().field_71412_D, "config/modern_full_bright.txt");

    public static void saveSettings(boolean fullBrightnessEnabled, boolean rgbIndicatorEnabled) {
        try {
            String data = "fullBrightnessEnabled=" + fullBrightnessEnabled
                    + "\nrgbIndicatorEnabled=" + rgbIndicatorEnabled;
            // Overwrites the file with both settings; if the write fails the error is printed and
            // nothing persists.
            Files.write(CONFIG_FILE.toPath(), data.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void loadSettings() {
        // A missing file yields brightness off and indicator on.
        if (!CONFIG_FILE.exists()) {
            // If the config file does not exist, use default settings
            ModernFullBright.setFullBrightnessEnabled(false);
            ModernFullBright.setRgbIndicatorEnabled(true);
            return;
        }

        try {
            List<String> lines = Files.readAllLines(CONFIG_FILE.toPath());
            for (String line : lines) {
                String[] parts = line.split("=");
                // Only lines splitting into exactly two parts count, so "x=y=z" and
                // "rgbIndicatorEnabled=" are ignored; a key the file lacks leaves its flag
                // unchanged.
                if (parts.length == 2) {
                    switch (parts[0]) {
                        case "fullBrightnessEnabled":
                            // Any text other than "true", ignoring case, parses as false, e.g.
                            // "on".
                            ModernFullBright.setFullBrightnessEnabled(Boolean.parseBoolean(parts[1]));
                            break;
                        case "rgbIndicatorEnabled":
                            ModernFullBright.setRgbIndicatorEnabled(Boolean.parseBoolean(parts[1]));
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
