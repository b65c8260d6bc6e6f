// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {

    /**
     * A null factory: create and m_20592_ throw NullPointerException for these types, unlike the
     * game's types.
     */
    public static final EntityType<Player> PLAYER = Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
    public static final EntityType<?> f_20529_ = Builder.m_20704_(null, MobCategory.MISC).m_20699_(0.5F, 1.975F).m_20712_("armor_stand");
    public static final EntityType<?> f_217015_ = Builder.m_20704_(null, MobCategory.MONSTER).m_20699_(0.9F, 2.9F).m_20712_("warden");

    private final EntityFactory<T> factory;
    private final MobCategory category;
    final float width;
    final float height;
    private final String id;

    private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, String id) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.id = id;
    }

    public T create(Level level) {
        return factory.create(this, level);
    }

    /**
     * Creates the entity at the block's bottom centre, lets a Mob finish its spawn, and adds it
     * to the level.
     */
    public T m_20592_(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType spawnType, boolean alignPosition, boolean invertY) {
        T entity = create(level);
        // Yaw is always 0, and alignPosition, invertY, stack and player are ignored; the game
        // rolls a random yaw.
        entity.moveTo(pos.x() + 0.5, pos.y(), pos.z() + 0.5, 0.0F, 0.0F);
        if (entity instanceof Mob mob) {
            // Difficulty is passed as null, where the game passes the local difficulty.
            mob.m_6518_(level, null, spawnType, null, null);
        }
        level.addFreshEntity(entity);
        return entity;
    }

    @Override
    public String toString() {
        return id;
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {

        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {

        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, category, width, height, id);
        }
    }
}
