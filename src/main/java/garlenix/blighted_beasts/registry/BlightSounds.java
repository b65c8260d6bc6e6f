/*
 * Registers six sound events through one helper, each keyed by its own name.
 */
package garlenix.blighted_beasts.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlightSounds {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "blighted_beasts");

    /**
     * Each field must come after SOUND_EVENTS, because static fields run in order and register()
     * uses that register.
     */
    public static final RegistryObject<SoundEvent> REAPER_CLICK = register("reaper_click");
    public static final RegistryObject<SoundEvent> UNSEEN_STOP = register("unseen_stop");
    public static final RegistryObject<SoundEvent> UNSEEN_AMBIENT = register("unseen_ambient");
    public static final RegistryObject<SoundEvent> UNSEEN_DEATH = register("unseen_death");
    public static final RegistryObject<SoundEvent> UNSEEN_HURT = register("unseen_hurt");
    public static final RegistryObject<SoundEvent> UNSEEN_WALK = register("unseen_walk");

    /**
     * The same name serves as the registry key and as the event's location, so the two can't drift
     * apart.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        return SOUND_EVENTS.register(name, () -> new SoundEvent(new ResourceLocation("blighted_beasts", name)));
    }
}
