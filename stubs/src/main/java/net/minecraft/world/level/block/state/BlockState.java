// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * A block and a value for each property it declared. Air is air; every other block is full,
 * sturdy and solid.
 */
public class BlockState {

    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public Block m_60734_() {
        return owner;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        checkDeclared(property);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        checkDeclared(property);
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        // No check that the value is one of the property's possible values, which the game rejects
        // with IllegalArgumentException; each call also makes a new state where the game returns a
        // shared one.
        changed.put(property, value);
        return new BlockState(owner, changed);
    }

    private void checkDeclared(Property<?> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot use property " + property + " as it does not exist in " + owner);
        }
    }

    public boolean m_60795_() {
        return owner == Blocks.AIR;
    }

    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
        return !m_60795_();
    }

    public boolean m_60804_(BlockGetter level, BlockPos pos) {
        return !m_60795_();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockState state && state.owner == owner && state.values.equals(values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(owner, values);
    }
}
