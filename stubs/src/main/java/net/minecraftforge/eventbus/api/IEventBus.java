// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraftforge.eventbus.api;

public interface IEventBus {

    /**
     * A class registers its static @SubscribeEvent methods, any other object its instance ones.
     */
    void register(Object target);

    void post(Event event);
}
