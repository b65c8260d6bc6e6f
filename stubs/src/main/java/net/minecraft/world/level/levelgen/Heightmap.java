// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.level.levelgen;

public class Heightmap {

    public enum Types {
        MOTION_BLOCKING_NO_LEAVES
    }
}
