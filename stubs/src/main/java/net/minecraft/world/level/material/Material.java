// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.level.material;

public class Material {

    public static final Material AIR = new Material();
    public static final Material f_76278_ = new Material();
}
