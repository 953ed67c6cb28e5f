/* Stand-in of the event, posted on the mod bus, by which a mod adds its key mappings to the game's. */
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

public class RegisterKeyMappingsEvent {
    public void register(KeyMapping key) {
        Minecraft.getInstance().options.keyMappings.add(key);
    }
}
