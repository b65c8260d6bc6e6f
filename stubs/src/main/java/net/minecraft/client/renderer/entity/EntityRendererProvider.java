// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {

    EntityRenderer<T> create(Context context);

    /**
     * Bakes the registered layers, each once, so every caller sees the same part tree.
     */
    class Context {

        private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers;
        private final Map<ModelLayerLocation, ModelPart> baked = new HashMap<>();

        public Context(Map<ModelLayerLocation, Supplier<LayerDefinition>> layers) {
            this.layers = layers;
        }

        public ModelPart m_174023_(ModelLayerLocation location) {
            return baked.computeIfAbsent(location, key -> {
                Supplier<LayerDefinition> layer = layers.get(key);
                if (layer == null) {
                    throw new IllegalArgumentException("No model for layer " + key);
                }
                return layer.get().bakeRoot();
            });
        }
    }
}
