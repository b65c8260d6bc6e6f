// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.core.particles;

public class ParticleTypes {

    public static final SimpleParticleType f_123746_ = new SimpleParticleType();
    public static final SimpleParticleType f_123762_ = new SimpleParticleType();
    public static final SimpleParticleType f_235898_ = new SimpleParticleType();
}
