/*
 * Collects sound events in a deferred register under the jadeite_mod namespace and attaches that
 * register to the event bus the mod supplies.
 */
package net.vallano.jadeitemod.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENT =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "jadeite_mod");

    /**
     * The id becomes jadeite_mod:name, and the supplier delays building the SoundEvent until the
     * registry fires.
     */
    private static RegistryObject<SoundEvent> registerSoundEvents(String name) {
        return SOUND_EVENT.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("jadeite_mod", name)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENT.register(eventBus);
    }
}
