// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.level.gameevent;

public class DynamicGameEventListener<T extends GameEventListener> {

    private final T listener;

    public DynamicGameEventListener(T listener) {
        this.listener = listener;
    }

    public T m_223616_() {
        return listener;
    }
}
