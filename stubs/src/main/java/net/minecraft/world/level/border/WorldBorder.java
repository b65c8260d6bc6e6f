// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;

/**
 * The game's default border, centred on 0, 0.
 */
public class WorldBorder {

    private final double halfSize = 2.9999984E7;

    public boolean m_61937_(BlockPos pos) {
        return Math.abs(pos.x() + 0.5) < halfSize && Math.abs(pos.z() + 0.5) < halfSize;
    }

    public boolean m_61935_(AABB box) {
        return box.f_82291_ > -halfSize && box.f_82288_ < halfSize && box.f_82293_ > -halfSize && box.f_82290_ < halfSize;
    }
}
