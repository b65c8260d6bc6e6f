// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.level.gameevent;

import java.util.Set;

import net.minecraft.tags.GameEventTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

/**
 * An event and the tags it belongs to.
 */
public class GameEvent {

    /**
     * Named after its field: the game's own id is not needed here.
     */
    public static final GameEvent f_157785_ = new GameEvent("f_157785_", GameEventTags.f_215853_);

    private final String name;
    private final Set<TagKey<GameEvent>> tags;

    @SafeVarargs
    public GameEvent(String name, TagKey<GameEvent>... tags) {
        this.name = name;
        this.tags = Set.of(tags);
    }

    public boolean is(TagKey<GameEvent> tag) {
        return tags.contains(tag);
    }

    @Override
    public String toString() {
        return name;
    }

    public record Context(Entity f_223711_) {
    }
}
