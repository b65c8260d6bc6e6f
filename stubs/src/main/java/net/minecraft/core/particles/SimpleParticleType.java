// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
}
