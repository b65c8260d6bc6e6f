// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {

    private final List<Runnable> queue = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable work) {
        return CompletableFuture.runAsync(work, queue::add);
    }

    /**
     * Runs the queued work, as the loader does once every mod has seen the event.
     */
    public void runEnqueuedWork() {
        queue.forEach(Runnable::run);
    }
}
