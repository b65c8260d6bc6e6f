/*
 * Client-only handlers on the mod bus that register UnseenModel's layer definition and bind the
 * sculk apparition type to UnseenRenderer, whose constructor bakes that same layer.
 */
package garlenix.blighted_beasts.client;

import garlenix.blighted_beasts.client.model.UnseenModel;
import garlenix.blighted_beasts.client.renderer.UnseenRenderer;
import garlenix.blighted_beasts.registry.BlightEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "blighted_beasts", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(UnseenModel.LAYER_LOCATION, UnseenModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference is stored as a factory, and the renderer is built later when
        // that factory is called with a context.
        event.registerEntityRenderer(BlightEntities.SCULK_APPARITION.get(), UnseenRenderer::new);
    }
}
