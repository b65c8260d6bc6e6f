// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.network.syncher;

/**
 * A key into an entity's synced data; each defined key is its own.
 */
public class EntityDataAccessor<T> {
}
