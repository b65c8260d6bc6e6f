// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.gameevent.GameEvent;

/**
 * Named after its field: the game's own id is not needed here.
 */
public class GameEventTags {

    public static final TagKey<GameEvent> f_215853_ = new TagKey<>(new ResourceLocation("f_215853_"));
}
