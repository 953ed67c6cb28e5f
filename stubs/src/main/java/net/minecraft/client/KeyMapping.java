/* Stand-in of a key mapping: each press of its key adds a click, and consumeClick takes one. */
package net.minecraft.client;

public class KeyMapping {
    public final int key;
    private int clickCount;

    public KeyMapping(String name, int key, String category) {
        // Drops name and category, which the game's mapping keeps.
        this.key = key;
    }

    public void click() {
        clickCount++;
    }

    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public boolean m_90859_() {
        return consumeClick();
    }
}
