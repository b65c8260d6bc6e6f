// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
