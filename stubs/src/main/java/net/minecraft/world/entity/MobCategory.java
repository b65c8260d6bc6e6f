// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, MISC
}
