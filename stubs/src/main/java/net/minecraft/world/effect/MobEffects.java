// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.effect;

public class MobEffects {

    public static final MobEffect f_19599_ = new MobEffect();
}
