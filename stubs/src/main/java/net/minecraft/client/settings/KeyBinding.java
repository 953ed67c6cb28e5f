/* Stand-in of the 1.12 and 1.16 key binding: the key mapping under its older names. */
package net.minecraft.client.settings;

import net.minecraft.client.KeyMapping;

public class KeyBinding extends KeyMapping {
    public KeyBinding(String name, int key, String category) {
        super(name, key, category);
    }

    public boolean func_151468_f() {
        return consumeClick();
    }
}
