// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL, CREATIVE, SPECTATOR
}
