/* Stand-in of the 1.16 input events. */
package net.minecraftforge.client.event;

public class InputEvent {
    /** Posted after a key is pressed. */
    public static class KeyInputEvent extends InputEvent {
    }
}
