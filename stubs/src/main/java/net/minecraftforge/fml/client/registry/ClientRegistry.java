/* Stand-in of the 1.12 and 1.16 key binding registry: a registered binding joins the game's key mappings. */
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    public static void registerKeyBinding(KeyBinding key) {
        Minecraft.func_71410_x().field_71474_y.keyMappings.add(key);
    }
}
