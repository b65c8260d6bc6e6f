// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

/**
 * A straight path to its target block.
 */
public class Path {

    private final BlockPos target;

    public Path(BlockPos target) {
        this.target = target;
    }

    public BlockPos getTarget() {
        return target;
    }
}
