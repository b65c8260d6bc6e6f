// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    UNPASSABLE_RAIL, DAMAGE_OTHER, POWDER_SNOW, LAVA, DAMAGE_FIRE, DANGER_FIRE
}
