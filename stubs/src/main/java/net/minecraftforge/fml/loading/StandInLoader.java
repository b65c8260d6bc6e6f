// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraftforge.fml.loading;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The host's part of loading, as a client does it: constructs the @Mod classes found on the
 * classpath, registers the @Mod.EventBusSubscriber classes on their bus, then fires the registry,
 * attribute, common setup and client rendering events on the mod bus. main prints what was
 * registered.
 */
public final class StandInLoader {

    public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>();
    public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new LinkedHashMap<>();
    /**
     * Forge fires RegisterEvent for every registry, but this loader fires it only for these six,
     * in this order, so DeferredRegister entries for any other registry are never added.
     */
    private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
            ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.FEATURES);
    private static boolean loaded;

    public static synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The scan covers the whole classpath, whereas FML only scans the mod files it loads.
        try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
            for (ClassInfo info : scan.getClassesWithAnnotation(Mod.class.getName())) {
                info.loadClass().getConstructor().newInstance();
            }
            for (ClassInfo info : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class.getName())) {
                Class<?> type = info.loadClass();
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct the mod", e);
        }
        REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        modBus.post(new EntityAttributeCreationEvent());
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        modBus.post(setup);
        setup.runEnqueuedWork();
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(LAYERS));
        modBus.post(new EntityRenderersEvent.RegisterRenderers(RENDERERS));
    }

    public static void main(String[] args) {
        load();
        for (IForgeRegistry<?> registry : REGISTRIES) {
            for (ResourceLocation id : registry.getKeys()) {
                System.out.println(registry + " " + id);
                if (registry == ForgeRegistries.ENTITY_TYPES) {
                    EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
                    SpawnPlacements.Data placement = SpawnPlacements.DATA_BY_TYPE.get(type);
                    System.out.println("  attributes " + DefaultAttributes.getSupplier(type));
                    System.out.println("  spawn placement " + placement.placement() + " " + placement.heightMap());
                }
            }
        }
        LAYERS.keySet().forEach(layer -> System.out.println("layer " + layer.model() + "#" + layer.layer()));
        RENDERERS.keySet().forEach(type -> System.out.println("renderer for " + ForgeRegistries.ENTITY_TYPES.getKey(type)));
    }
}
