/* Stand-in of the frame timer handed to Gui.render; nothing reads it. */
package net.minecraft.client;

public interface DeltaTracker {
}
