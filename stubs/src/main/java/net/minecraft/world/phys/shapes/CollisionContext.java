// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
