/*
 * Picks the texture for each Unseen from its variant and draws it with UnseenModel.
 */
package garlenix.blighted_beasts.client.renderer;

import garlenix.blighted_beasts.client.model.UnseenModel;
import garlenix.blighted_beasts.entity.Unseen;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws UnseenModel with one texture per texture variant, 0 to 3.
 */
public class UnseenRenderer extends MobRenderer<Unseen, UnseenModel<Unseen>> {

    /**
     * The array index is the texture variant. Tests expect 0 to 2 in most dimensions and 3 only in
     * the mars dimension, and a variant outside 0 to 3 would throw on lookup.
     */
    private static final ResourceLocation[] TEXTURES = {
            new ResourceLocation("blighted_beasts", "textures/entity/unseen_0.png"),
            new ResourceLocation("blighted_beasts", "textures/entity/unseen_1.png"),
            new ResourceLocation("blighted_beasts", "textures/entity/unseen_2.png"),
            new ResourceLocation("blighted_beasts", "textures/entity/unseen_3.png")
    };

    public UnseenRenderer(EntityRendererProvider.Context context) {
        // The model is built from the baked LAYER_LOCATION part tree, and 0.5F is MobRenderer's
        // shadow radius.
        super(context, new UnseenModel<>(context.m_174023_(UnseenModel.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(Unseen entity) {
        return TEXTURES[entity.getTextureVariant()];
    }
}
