// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {

    public static final IEventBus EVENT_BUS = new EventBus();
}
