// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {

    public static class Builder<O, S> {

        private final Map<Property<?>, Comparable<?>> defaults = new LinkedHashMap<>();

        /**
         * Declares the properties; each starts at its first possible value, as the game's first
         * state does.
         */
        public Builder<O, S> m_61104_(Property<?>... properties) {
            for (Property<?> property : properties) {
                defaults.put(property, property.getPossibleValues().get(0));
            }
            return this;
        }

        public Map<Property<?>, Comparable<?>> getDefaults() {
            return defaults;
        }
    }
}
