/*
 * Registers two global loot modifier codecs under the jadeite_mod namespace, so loot modifier data
 * can refer to them as add_item and add_sus_gravel_item.
 */
package net.vallano.jadeitemod.loot;

import com.mojang.serialization.Codec;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModLootModifiers {
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "jadeite_mod");

    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_ITEM =
            LOOT_MODIFIER_SERIALIZERS.register("add_item", AddItemModifier.CODEC);

    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_SUS_GRAVEL_ITEM =
            LOOT_MODIFIER_SERIALIZERS.register("add_sus_gravel_item", AddSusGravelItemModifier.CODEC);

    /**
     * Call this with the mod event bus during setup; the RegistryObject fields resolve only after
     * the deferred register has fired on that bus.
     */
    public static void register(IEventBus eventBus) {
        LOOT_MODIFIER_SERIALIZERS.register(eventBus);
    }
}
