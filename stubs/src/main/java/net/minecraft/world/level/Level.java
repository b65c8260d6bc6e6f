// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps block states (absent means air), block entities and entities. Built with isClientSide
 * true, it plays the client's level. Sounds and particles are only recorded in played.
 */
public class Level implements LevelAccessor {

    public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(new ResourceLocation("overworld"));

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.create();
    public final List<Played> played = new ArrayList<>();
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final WorldBorder worldBorder = new WorldBorder();

    public Level(boolean isClientSide, ResourceKey<Level> dimension) {
        this.f_46443_ = isClientSide;
        this.dimension = dimension;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    /**
     * A block of a BaseEntityBlock gets a new block entity, or keeps its own when only the state
     * changes.
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        BlockEntity existing = blockEntities.get(pos);
        if (!(state.m_60734_() instanceof BaseEntityBlock block)) {
            blockEntities.remove(pos);
        } else if (existing != null && existing.getBlockState().m_60734_() == block) {
            existing.setBlockState(state);
        } else {
            BlockEntity created = block.m_142194_(pos, state);
            created.setLevel(this);
            blockEntities.put(pos, created);
        }
        // Always true; the game returns false when the state is unchanged or the position is
        // outside the world.
        return true;
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        played.add(new Played(sound, Vec3.m_82512_(pos), player));
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        played.add(new Played(particle, new Vec3(x, y, z)));
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        // The list is unmodifiable, as Stream.toList gives, while the game returns a mutable list.
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.m_20191_().m_82381_(box) && filter.test(entity)).toList();
    }

    public boolean addFreshEntity(Entity entity) {
        // Always true and accepts the same entity twice; the game refuses an entity whose UUID is
        // already in the level.
        return entities.add(entity);
    }

    public WorldBorder m_6857_() {
        return worldBorder;
    }

    public RandomSource m_213780_() {
        return f_46441_;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    /**
     * A sound or particle, where it was played and the player left out of hearing it (none if null).
     */
    public record Played(Object what, Vec3 at, Player except) {
        public Played(Object what, Vec3 at) {
            this(what, at, null);
        }
    }
}
