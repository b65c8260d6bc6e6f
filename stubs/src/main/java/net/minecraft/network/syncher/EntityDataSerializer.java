// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
