/* Stand-in of the 1.12 input events. */
package net.minecraftforge.fml.common.gameevent;

/**
 * Forge's InputEvent extends Event; this one extends nothing.
 */
public class InputEvent {
    /** Posted after a key is pressed. */
    public static class KeyInputEvent extends InputEvent {
    }
}
