package net.minecraftforge.fml.common.gameevent;

/** Stand-in of the 1.12 input events. */
public class InputEvent {
    /** Posted after a key is pressed. */
    public static class KeyInputEvent extends InputEvent {
    }
}
