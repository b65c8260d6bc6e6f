// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {
}
