// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Named after its field: the game's own id is not needed here.
 */
public class SoundEvents {

    public static final SoundEvent f_11880_ = new SoundEvent(new ResourceLocation("f_11880_"));
}
