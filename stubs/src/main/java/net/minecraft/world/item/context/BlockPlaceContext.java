// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

/**
 * A player placing a block.
 */
public class BlockPlaceContext {

    private final Player player;

    public BlockPlaceContext(Player player) {
        this.player = player;
    }

    public Direction m_8125_() {
        return player.getDirection();
    }
}
