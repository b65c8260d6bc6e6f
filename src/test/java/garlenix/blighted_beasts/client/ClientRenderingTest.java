/*
 * Renders an Unseen through the registered renderer into a counting vertex sink. It checks the
 * posed limbs, the four variant textures, that an unwatched Unseen draws nothing, and the shape of
 * the skitter animations. The overridden context stores the baked part tree in baked while the
 * renderer is built. After drawSwinging has posed that tree, part walks it by child names.
 */
package garlenix.blighted_beasts.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import garlenix.blighted_beasts.client.animation.SkitterAnimation;
import garlenix.blighted_beasts.entity.Unseen;
import garlenix.blighted_beasts.registry.BlightEntities;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientRenderingTest {

    /**
     * Set as a side effect when the renderer asks the context for its layer, and null until
     * drawSwinging runs.
     */
    private ModelPart baked;
    /** Keeps the part tree that the renderer's model is built from. */
    private final EntityRendererProvider.Context context = new EntityRendererProvider.Context(StandInLoader.LAYERS) {
        @Override
        public ModelPart m_174023_(ModelLayerLocation location) {
            return baked = super.m_174023_(location);
        }
    };
    private final ServerLevel level = new ServerLevel(Level.OVERWORLD);
    /**
     * Spawned at block (0, 64, 0), so it stands at (0.5, 64, 0.5).
     */
    private final Unseen unseen = BlightEntities.SCULK_APPARITION.get().m_20592_(level, null, null, new BlockPos(0, 64, 0), MobSpawnType.TRIGGERED, true, true);
    private int vertices;

    @BeforeAll
    static void loadMod() {
        StandInLoader.load();
    }

    @SuppressWarnings("unchecked")
    private EntityRenderer<Unseen> drawSwinging() {
        // Built from the factory that ClientModEvents registered, so this also exercises that
        // binding.
        EntityRenderer<Unseen> renderer = (EntityRenderer<Unseen>) StandInLoader.RENDERERS.get(BlightEntities.SCULK_APPARITION.get()).create(context);
        // Fixed limb-swing inputs make the rotations asserted in the first test repeatable.
        unseen.animationPosition = (float) (Math.PI / 2);
        unseen.animationSpeed = 1.0F;
        // Each vertex call bumps the counter, so a count of zero afterwards means nothing was
        // drawn.
        renderer.render(unseen, 0.0F, 1.0F, new PoseStack(), (x, y, z) -> {
            vertices++;
            return null;
        }, 0);
        return renderer;
    }

    private ModelPart part(String... path) {
        // Starts at the baked root and descends one child per name, for example root, upperBody,
        // leftArm.
        ModelPart part = baked;
        for (String name : path) {
            part = part.m_171324_(name);
        }
        return part;
    }

    @Test
    void registeredRendererDrawsRevealedUnseenWithItsVariantTexture() {
        Player watcher = new Player(level, GameType.SURVIVAL);
        // Stands five blocks away on -z with yaw 0, facing +z toward the Unseen at (0.5, 64, 0.5).
        watcher.moveTo(0.5, 64.0, -4.5, 0.0F, 0.0F);
        level.addFreshEntity(watcher);

        EntityRenderer<Unseen> renderer = drawSwinging();

        // These are the expected rotations, within 1e-4, for the swing inputs set in drawSwinging.
        assertEquals(0.76F, part("root", "leftLeg").f_104203_, 1.0E-4F);
        assertEquals(-0.7F, part("root", "rightLeg").f_104203_, 1.0E-4F);
        assertEquals(0.5F, part("root", "upperBody", "leftArm").f_104203_, 1.0E-4F);
        assertEquals(-0.6F, part("root", "upperBody", "rightArm").f_104203_, 1.0E-4F);
        assertTrue(vertices > 0);

        Set<ResourceLocation> textures = new HashSet<>();
        for (int variant = 0; variant < 4; variant++) {
            unseen.setTextureVariant(variant);
            ResourceLocation texture = renderer.m_5478_(unseen);
            // Each variant's texture must exist on the classpath under /assets/<namespace>/<path>.
            assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()), texture.toString());
            textures.add(texture);
        }
        // Four distinct locations show that no two variants share a texture.
        assertEquals(4, textures.size());
    }

    @Test
    void unseenNobodyLooksAtIsNotDrawn() {
        // No player is in the level, so nobody looks and no vertices reach the sink.
        drawSwinging();

        assertEquals(0, vertices);
    }

    @Test
    void skitterAnimationsBuildWhenTheClassLoads() {
        for (AnimationDefinition animation : List.of(SkitterAnimation.walk, SkitterAnimation.run)) {
            // Both animations loop and animate the same five bones, with ten channels between
            // them.
            assertTrue(animation.looping());
            assertEquals(Set.of("head", "leg0", "leg1", "leg2", "body"), animation.boneAnimations().keySet());
            assertEquals(10, animation.boneAnimations().values().stream().mapToInt(List::size).sum());
            for (List<AnimationChannel> channels : animation.boneAnimations().values()) {
                // Each channel's last keyframe lands exactly on the animation's length, 1.5
                // seconds for walk and 1.0 for run.
                channels.forEach(channel -> assertEquals(animation.lengthInSeconds(), channel.keyframes()[channel.keyframes().length - 1].timestamp()));
            }
        }
        assertEquals(1.5F, SkitterAnimation.walk.lengthInSeconds());
        assertEquals(1.0F, SkitterAnimation.run.lengthInSeconds());
    }
}
