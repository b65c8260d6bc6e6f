// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

/**
 * A single box.
 */
public class VoxelShape {

    private final AABB bounds;

    public VoxelShape(AABB bounds) {
        this.bounds = bounds;
    }

    public AABB m_83215_() {
        return bounds;
    }
}
