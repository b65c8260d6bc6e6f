// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

/**
 * A player in the given game mode.
 */
public class Player extends LivingEntity {

    private final GameType gameMode;

    public Player(Level level, GameType gameMode) {
        super(EntityType.PLAYER, level);
        this.gameMode = gameMode;
    }

    public boolean m_7500_() {
        return gameMode == GameType.CREATIVE;
    }

    public boolean m_5833_() {
        return gameMode == GameType.SPECTATOR;
    }
}
