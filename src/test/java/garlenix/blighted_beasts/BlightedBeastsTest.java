/*
 * Checks that loading the mod fills every Forge registry with the objects the mod's holders point
 * to. It also checks that the setup handlers ran, covering the apparition's attributes, its spawn
 * placement, and the client layer and renderer bindings. Each check compares a holder's object
 * with the registry lookup by id, so a wrong name or an unattached register fails here.
 */
package garlenix.blighted_beasts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import garlenix.blighted_beasts.client.model.UnseenModel;
import garlenix.blighted_beasts.entity.Unseen;
import garlenix.blighted_beasts.registry.BlightBlocks;
import garlenix.blighted_beasts.registry.BlightEntities;
import garlenix.blighted_beasts.registry.BlightSounds;
import garlenix.blighted_beasts.worldgen.BBFeatures;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class BlightedBeastsTest {

    /**
     * Builds an id in the mod's namespace, matching the names the registers use.
     */
    private static ResourceLocation id(String path) {
        return new ResourceLocation("blighted_beasts", path);
    }

    @Test
    void loadingRegistersEveryEntryOfTheMod() {
        // Loading must run first, since every get() below throws if the registries were not
        // filled.
        StandInLoader.load();

        assertSame(BBFeatures.NEPHRITE_SPIKE.get(), ForgeRegistries.FEATURES.getValue(id("nephrite_spike")));
        assertSame(BlightBlocks.MONOLITH.get(), ForgeRegistries.BLOCKS.getValue(id("monolith")));
        // The item found under the same id must wrap this very block object.
        assertSame(BlightBlocks.MONOLITH.get(), ((BlockItem) ForgeRegistries.ITEMS.getValue(id("monolith"))).getBlock());
        assertSame(BlightEntities.MONOLITH_BLOCK_ENTITY.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id("monolith")));

        EntityType<Unseen> apparition = BlightEntities.SCULK_APPARITION.get();
        assertSame(apparition, ForgeRegistries.ENTITY_TYPES.getValue(id("sculk_apparition")));
        // Reading 30.0 shows that registerAttributes ran with Unseen.createAttributes().
        assertEquals(30.0, DefaultAttributes.getSupplier(apparition).getValue(Attributes.f_22276_));
        // The placement entry exists only if the work queued by commonSetup ran.
        assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.DATA_BY_TYPE.get(apparition).placement());

        List<RegistryObject<SoundEvent>> sounds = List.of(BlightSounds.REAPER_CLICK, BlightSounds.UNSEEN_STOP,
                BlightSounds.UNSEEN_AMBIENT, BlightSounds.UNSEEN_DEATH, BlightSounds.UNSEEN_HURT, BlightSounds.UNSEEN_WALK);
        List<String> names = List.of("reaper_click", "unseen_stop", "unseen_ambient", "unseen_death", "unseen_hurt", "unseen_walk");
        // Pairs each holder with its name by index, so the two lists must stay in the same order.
        for (int i = 0; i < sounds.size(); i++) {
            assertSame(sounds.get(i).get(), ForgeRegistries.SOUND_EVENTS.getValue(id(names.get(i))));
        }

        assertTrue(StandInLoader.LAYERS.containsKey(UnseenModel.LAYER_LOCATION));
        assertTrue(StandInLoader.RENDERERS.containsKey(apparition));
    }
}
