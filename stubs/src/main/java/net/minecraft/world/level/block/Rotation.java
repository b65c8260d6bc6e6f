// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.level.block;

public enum Rotation {
    CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90
}
