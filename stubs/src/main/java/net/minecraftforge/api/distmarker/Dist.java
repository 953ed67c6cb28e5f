/* Stand-in of Forge's sides; the stand-in game is the client. */
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
