// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

/**
 * Takes its attributes from those registered for its type, and its health from them. Its limb
 * swing follows the distance it moved each tick, as the game's walk animation does.
 */
public abstract class LivingEntity extends Entity {

    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private float health;
    public float animationSpeed;
    public float animationPosition;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
        this.health = (float) getAttributeValue(Attributes.f_22276_);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_7380_(CompoundTag tag) {
    }

    @Override
    public void m_7378_(CompoundTag tag) {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        m_8107_();
        double dx = m_20185_() - xo;
        double dz = m_20189_() - zo;
        float speed = Math.min((float) Math.sqrt(dx * dx + dz * dz) * 4.0F, 1.0F);
        animationSpeed += (speed - animationSpeed) * 0.4F;
        animationPosition += animationSpeed;
    }

    public void m_8107_() {
    }

    public double getAttributeValue(Attribute attribute) {
        return attributes.getValue(attribute);
    }

    public boolean m_21224_() {
        return health <= 0.0F;
    }

    public boolean isAlive() {
        return !m_213877_() && health > 0.0F;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // Always replaces any effect of the same kind and reports true; the game checks whether
        // the effect may apply and merges it with an existing one.
        activeEffects.put(effect.getEffect(), effect);
        return true;
    }

    public MobEffectInstance getEffect(MobEffect effect) {
        return activeEffects.get(effect);
    }

    public boolean m_142582_(Entity entity) {
        // Always true; the game traces the blocks between the eyes.
        return true;
    }
}
