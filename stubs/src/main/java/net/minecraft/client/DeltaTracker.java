package net.minecraft.client;

/** Stand-in of the frame timer handed to Gui.render; nothing reads it. */
public interface DeltaTracker {
}
