// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.resources;

/**
 * The key's location; the registry it belongs to is not kept.
 */
public record ResourceKey<T>(ResourceLocation m_135782_) {
}
