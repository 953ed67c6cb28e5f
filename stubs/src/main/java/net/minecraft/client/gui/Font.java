/* Stand-in of the game's font: 5 pixels a character; drawing prints the text, its place and its colour. */
package net.minecraft.client.gui;

public class Font {
    public int width(String text) {
        return 5 * text.length();
    }

    public int m_92895_(String text) {
        return width(text);
    }

    void draw(String text, float x, float y, int colour) {
        System.out.printf("drawString %s %d,%d %08x%n", text, (int) x, (int) y, colour);
    }
}
