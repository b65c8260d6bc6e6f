/*
 * Declares the entity and block-entity registers, the sculk apparition type and the monolith's
 * block-entity type. The block-entity supplier reads BlightBlocks.MONOLITH, so it relies on blocks
 * being registered before block-entity types.
 */
package garlenix.blighted_beasts.registry;

import garlenix.blighted_beasts.block.MonolithBlockEntity;
import garlenix.blighted_beasts.entity.Unseen;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlightEntities {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "blighted_beasts");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "blighted_beasts");

    /**
     * The creature a monolith summons, sized for UnseenModel.
     */
    public static final RegistryObject<EntityType<Unseen>> SCULK_APPARITION = ENTITY_TYPES.register("sculk_apparition",
            () -> EntityType.Builder.m_20704_(Unseen::new, MobCategory.MONSTER).m_20699_(0.9F, 3.0F).m_20712_("sculk_apparition"));

    /**
     * Only the monolith block may carry this block entity, and the tests expect it under the same
     * id as the block.
     */
    public static final RegistryObject<BlockEntityType<MonolithBlockEntity>> MONOLITH_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("monolith",
            () -> BlockEntityType.Builder.m_155273_(MonolithBlockEntity::new, BlightBlocks.MONOLITH.get()).m_58966_(null));
}
