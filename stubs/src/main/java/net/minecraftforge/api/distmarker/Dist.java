package net.minecraftforge.api.distmarker;

/** Stand-in of Forge's sides; the stand-in game is the client. */
public enum Dist {
    CLIENT, DEDICATED_SERVER
}
