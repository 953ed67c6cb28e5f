/* Stand-in of a chat text; no language is loaded, so a translatable text shows its key, as the game does for a missing one. */
package net.minecraft.network.chat;

public class Component {
    private final String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component translatable(String key) {
        return new Component(key);
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    @Override
    public String toString() {
        return text;
    }
}
