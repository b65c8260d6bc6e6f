// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.entity;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.DynamicGameEventListener;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Position, rotation, motion and synced data. Motion is only kept: nothing moves an entity but
 * setPos, moveTo and its navigation. Nothing in the stand-in makes an entity invisible,
 * invulnerable, removed or allied.
 */
public abstract class Entity {

    private final EntityType<?> type;
    public Level f_19853_;
    protected final RandomSource f_19796_ = RandomSource.create();
    protected final SynchedEntityData f_19804_;
    public float f_19788_;
    public int tickCount;
    public double xo;
    public double zo;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private AABB boundingBox;
    private float yRot;
    private float xRot;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19804_ = new SynchedEntityData();
        this.m_8097_();
        this.setPos(0.0, 0.0, 0.0);
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public void m_8119_() {
        xo = position.f_82479_;
        zo = position.f_82481_;
        tickCount++;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
        float halfWidth = type.width / 2.0F;
        boundingBox = new AABB(x - halfWidth, y, z - halfWidth, x + halfWidth, y + type.height, z + halfWidth);
    }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
        setPos(x, y, z);
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public Vec3 m_20182_() {
        return position;
    }

    public BlockPos blockPosition() {
        return new BlockPos(position.f_82479_, position.f_82480_, position.f_82481_);
    }

    public AABB m_20191_() {
        return boundingBox;
    }

    public float m_20205_() {
        return type.width;
    }

    public float m_20206_() {
        return type.height;
    }

    /**
     * Always 0.85 of the type's height, Player included; the game gives a standing player an eye
     * height of 1.62.
     */
    public float m_20192_() {
        return type.height * 0.85F;
    }

    public double m_20188_() {
        return position.f_82480_ + m_20192_();
    }

    public double m_20208_(double scale) {
        return m_20185_() + m_20205_() * (2.0 * f_19796_.m_188500_() - 1.0) * scale;
    }

    public double m_20187_() {
        return m_20186_() + m_20206_() * f_19796_.m_188500_();
    }

    public double m_20262_(double scale) {
        return m_20189_() + m_20205_() * (2.0 * f_19796_.m_188500_() - 1.0) * scale;
    }

    public double m_20280_(Entity other) {
        return position.m_82557_(other.position);
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20334_(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }

    /**
     * The unit look vector: yRot 0 looks toward +z, yRot 90 toward -x, xRot 90 straight down.
     */
    public Vec3 m_20252_(float partialTicks) {
        // partialTicks is ignored and the current rotation is used, where the game blends from the
        // previous tick's rotation when partialTicks is below 1.
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Direction getDirection() {
        return Direction.fromYRot(yRot);
    }

    public boolean m_20145_() {
        return false;
    }

    public boolean m_20147_() {
        return false;
    }

    public boolean m_213877_() {
        return false;
    }

    public boolean m_7307_(Entity other) {
        return false;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Records the sound even for a silent entity and drops volume and pitch; the game plays
        // nothing for a silent entity.
        f_19853_.played.add(new Level.Played(sound, position));
    }

    public void m_213651_(BiConsumer<DynamicGameEventListener<?>, ServerLevel> consumer) {
    }
}
