/*
 * Builds and animates a humanoid-shaped model for Unseen entities. createBodyLayer defines a part
 * tree on a 128 by 128 texture: a root holding the two legs, and an upperBody holding the head,
 * body and both arms. The constructor looks those parts up by the same names, so renaming a part
 * in one place must be matched in the other. m_6973_ swings the arms and legs from the walk
 * values, and m_7695_ draws the whole tree through root.
 */
package garlenix.blighted_beasts.client.model;

import garlenix.blighted_beasts.entity.Unseen;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class UnseenModel<T extends Unseen> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "unseen"), "main");
    private final ModelPart root;

    /**
     * Head, body and arms are children of upperBody, so moving upperBody carries them all. The
     * legs are direct children of root.
     */
    private final ModelPart upperBody;
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart leftLeg;
    private final ModelPart rightLeg;

    public UnseenModel(ModelPart root) {

        // The part passed in must contain a child named root, as created in createBodyLayer. Every
        // lookup here must match a name defined there.
        this.root = root.m_171324_("root");
        this.upperBody = this.root.m_171324_("upperBody");

        this.head = upperBody.m_171324_("head");
        this.body = upperBody.m_171324_("body");
        this.rightArm = upperBody.m_171324_("rightArm");
        this.leftArm = upperBody.m_171324_("leftArm");

        this.leftLeg = this.root.m_171324_("leftLeg");
        this.rightLeg = this.root.m_171324_("rightLeg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Root sits at y 24, and each child is offset from its parent. upperBody therefore ends up
        // at y 5 relative to the model origin (24 - 19).
        PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        PartDefinition upperBody = root.m_171599_("upperBody", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0F, -19.0F, 0.0F));

        // Each solid cube is paired with a copy of the same box at CubeDeformation 0.25, slightly
        // inflated, drawn from another texture region. The last two boxes have zero depth, which
        // makes flat 8 by 16 panels spanning x 4 to 12 and x -12 to -4 on either side of the head.
        upperBody.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -13.0F, -4.0F, 8.0F, 11.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 19).m_171488_(-4.0F, -13.0F, -4.0F, 8.0F, 11.0F, 8.0F, new CubeDeformation(0.25F))
                .m_171514_(50, 28).m_171488_(-4.0F, -17.25F, -4.0F, 8.0F, 4.0F, 8.0F, new CubeDeformation(0.25F))
                .m_171514_(0, 64).m_171488_(4.0F, -18.0F, 0.0F, 8.0F, 16.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 66).m_171488_(-12.0F, -18.0F, 0.0F, 8.0F, 16.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -11.0F, 0.0F));

        // The body is made of two boxes: an 8x7x5 box below and a 12x9x5 box above. Each has its
        // own inflated 0.25 copy.
        upperBody.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(66, 0).m_171488_(-3.0F, 3.0F, -3.0F, 8.0F, 7.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(66, 12).m_171488_(-3.0F, 3.0F, -3.0F, 8.0F, 7.0F, 5.0F, new CubeDeformation(0.25F))
                .m_171514_(32, 0).m_171488_(-6.0F, -6.0F, -3.0F, 12.0F, 9.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 14).m_171488_(-6.0F, -6.0F, -3.0F, 12.0F, 9.0F, 5.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, -7.0F, 1.0F));

        // Both arms are 4 by 21 by 5. Their pivots differ, with the right arm at (-7, -12.5, 1.5)
        // and the left at (6, -13, 0.5), and the box origins differ to match.
        upperBody.m_171599_("rightArm", CubeListBuilder.m_171558_().m_171514_(32, 28).m_171488_(-3.0F, -1.5F, -3.5F, 4.0F, 21.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(50, 40).m_171488_(-3.0F, -1.5F, -3.5F, 4.0F, 21.0F, 5.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-7.0F, -12.5F, 1.5F));

        upperBody.m_171599_("leftArm", CubeListBuilder.m_171558_().m_171514_(0, 38).m_171488_(0.0F, -1.0F, -2.5F, 4.0F, 21.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(18, 54).m_171488_(0.0F, -1.0F, -2.5F, 4.0F, 21.0F, 5.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(6.0F, -13.0F, 0.5F));

        // The legs hang 16 units down from pivots at y -16 under root, placed 2.5 units to either
        // side of the center.
        root.m_171599_("leftLeg", CubeListBuilder.m_171558_().m_171514_(52, 66).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 16.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(76, 59).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 16.0F, 3.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(2.5F, -16.0F, 0.5F));

        root.m_171599_("rightLeg", CubeListBuilder.m_171558_().m_171514_(64, 66).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 16.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(68, 40).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 16.0F, 3.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-2.5F, -16.0F, 0.5F));

        // The size 128 by 128 must match the texture layout that all the texture offsets above
        // point into.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        // Swing legs and arms with the walk cycle
        this.leftLeg.f_104203_ = (float) Math.sin(limbSwing) * limbSwingAmount * 0.76F;
        // Each limb's f_104203_ is sin(limbSwing) * limbSwingAmount times its own factor, with the
        // right side negated so the two sides move opposite. At limbSwing = π/2 and amount 1 this
        // gives: left leg 0.76, right leg -0.7.
        this.rightLeg.f_104203_ = (float) -Math.sin(limbSwing) * limbSwingAmount * 0.7F;

        // Each arm takes the same sign as the leg on its side, with smaller factors. At the same
        // values as above it gives 0.5 for the left arm and -0.6 for the right.
        this.leftArm.f_104203_ = (float) Math.sin(limbSwing)*limbSwingAmount*0.5F;
        this.rightArm.f_104203_ = (float) -Math.sin(limbSwing)*limbSwingAmount*0.6F;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight,
                         int packedOverlay, float red, float green, float blue, float alpha) {
        // Only root is drawn here. Every other part is one of its descendants and is drawn along
        // with it, so no part needs its own render call.
        root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
