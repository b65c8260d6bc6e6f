// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.item;

public class Item {

    private final CreativeModeTab category;

    public Item(Properties properties) {
        this.category = properties.category;
    }

    public static class Properties {

        private CreativeModeTab category;

        public Properties m_41491_(CreativeModeTab tab) {
            this.category = tab;
            return this;
        }
    }
}
