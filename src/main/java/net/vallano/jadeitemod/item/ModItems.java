/*
 * Declares the mod's items in one deferred register under "jadeite_mod", each built by a supplier
 * that runs when the register fires, not when the class loads. Entries are plain Item or one of
 * the custom item classes. MURMURMINT takes its settings from ModFoods.MURMURMINT,
 * RELIC_OF_MURMURS passes 120 to m_41503_, and BLOCK_OF_DIRTY_JADE_ITEM wraps a block from
 * ModBlocks. register must be called with the event bus before any of these entries exist.
 */
package net.vallano.jadeitemod.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.vallano.jadeitemod.block.ModBlocks;
import net.vallano.jadeitemod.item.custom.JadeItem;
import net.vallano.jadeitemod.item.custom.JadeiteBoneMealItem;
import net.vallano.jadeitemod.item.custom.ModFoods;
import net.vallano.jadeitemod.item.custom.OrchidItem;
import net.vallano.jadeitemod.item.custom.RelicOfMurmursItem;
import net.vallano.jadeitemod.item.custom.WashableBlockItem;
import net.vallano.jadeitemod.item.custom.WashableItem;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "jadeite_mod");

    public static final RegistryObject<Item> JADE = ITEMS.register("jade",
            () -> new JadeItem(new Item.Properties()));
    public static final RegistryObject<Item> DIRTY_JADE = ITEMS.register("dirty_jade",
            () -> new WashableItem(new Item.Properties()));
    public static final RegistryObject<Item> JADE_PEARL = ITEMS.register("jade_pearl",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> JADE_PIECES = ITEMS.register("jade_pieces",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> JADE_DUST = ITEMS.register("jade_dust",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> JADEITE_BONE_MEAL = ITEMS.register("jadeite_bone_meal",
            () -> new JadeiteBoneMealItem(new Item.Properties()));
    public static final RegistryObject<Item> MURMURMINT = ITEMS.register("murmurmint",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.MURMURMINT)));
    /**
     * ELDER_GUARDIAN_EYE is left out of the mod's own tab; ModVanillaTabEntries adds it to a
     * vanilla tab instead.
     */
    public static final RegistryObject<Item> ELDER_GUARDIAN_EYE = ITEMS.register("elder_guardian_eye",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ORCHID = ITEMS.register("orchid",
            () -> new OrchidItem(new Item.Properties()));
    public static final RegistryObject<Item> RELIC_OF_MURMURS = ITEMS.register("relic_of_murmurs",
            () -> new RelicOfMurmursItem(new Item.Properties().m_41503_(120)));
    /**
     * This supplier calls ModBlocks.BLOCK_OF_DIRTY_JADE.get(), so the block register must have
     * filled that entry before the item register runs this supplier.
     */
    public static final RegistryObject<Item> BLOCK_OF_DIRTY_JADE_ITEM = ITEMS.register("block_of_dirty_jade",
            () -> new WashableBlockItem(ModBlocks.BLOCK_OF_DIRTY_JADE.get(), new Item.Properties()));

    /**
     * Attaches ITEMS to the given bus; without this call every RegistryObject above stays empty.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

}
