// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.level.block;

public enum RenderShape {
    MODEL
}
