// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.level.gameevent;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public interface GameEventListener {

    PositionSource getListenerSource();

    int getListenerRadius();

    boolean handleGameEvent(ServerLevel level, GameEvent event, GameEvent.Context context, Vec3 pos);
}
