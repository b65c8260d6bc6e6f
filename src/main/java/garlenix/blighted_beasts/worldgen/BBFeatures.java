/*
 * Queues one nephrite spike feature, built with the no-configuration codec, on a deferred feature
 * register for the blighted_beasts namespace.
 */
package garlenix.blighted_beasts.worldgen;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BBFeatures {

    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "blighted_beasts");

    /**
     * The supplier runs only during registry events, so NEPHRITE_SPIKE holds no value until
     * FEATURES has been registered.
     */
    public static final RegistryObject<NephriteFeature> NEPHRITE_SPIKE = FEATURES.register("nephrite_spike", () -> new NephriteFeature(NoneFeatureConfiguration.f_67815_));
}
