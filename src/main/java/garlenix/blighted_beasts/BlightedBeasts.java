/*
 * Wires the mod into Forge's mod event bus. The constructor attaches the deferred registers so
 * their entries are created when the registry events fire. Two static handlers, found through the
 * subscriber annotation, then give the sculk apparition its default attributes and its ground
 * spawn rule. Both handlers call SCULK_APPARITION.get(), which only works after the entity
 * register has fired.
 */
package garlenix.blighted_beasts;

import garlenix.blighted_beasts.entity.Unseen;
import garlenix.blighted_beasts.registry.BlightBlocks;
import garlenix.blighted_beasts.registry.BlightEntities;
import garlenix.blighted_beasts.registry.BlightSounds;
import garlenix.blighted_beasts.worldgen.BBFeatures;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("blighted_beasts")
@Mod.EventBusSubscriber(modid = "blighted_beasts", bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlightedBeasts {

    public BlightedBeasts() {
        // The registers must be attached here, while the mod is being constructed; one left out
        // would never have its entries registered.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        BlightBlocks.BLOCKS.register(modEventBus);
        BlightBlocks.ITEMS.register(modEventBus);
        BlightEntities.ENTITY_TYPES.register(modEventBus);
        BlightEntities.BLOCK_ENTITY_TYPES.register(modEventBus);
        BlightSounds.SOUND_EVENTS.register(modEventBus);
        BBFeatures.FEATURES.register(modEventBus);
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(BlightEntities.SCULK_APPARITION.get(), Unseen.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs the placement call later on the main thread instead of on the parallel
        // setup thread.
        event.enqueueWork(() -> SpawnPlacements.m_21754_(BlightEntities.SCULK_APPARITION.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Unseen::canSpawn));
    }
}
