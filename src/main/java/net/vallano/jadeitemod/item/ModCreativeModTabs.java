/*
 * Registers one creative tab under the "jadeite_mod" namespace through a deferred register, and
 * fills it with the mod's items, blocks and three enchanted books. A lambda produces the tab's
 * contents by reading entries from ModItems, ModBlocks and ModEnchantments. Every .get() in it
 * needs those registers to hold their entries by the time the lambda runs. register must be given
 * the event bus, or the tab itself is never registered.
 */
package net.vallano.jadeitemod.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.vallano.jadeitemod.block.ModBlocks;
import net.vallano.jadeitemod.effect.enchantment.ModEnchantments;

public class ModCreativeModTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "jadeite_mod");

    /**
     * The order of the calls in the lambda below is the order the entries are added: fixed items
     * first, then fixed blocks, then every entry of ModBlocks.STAND_BLOCKS, then the books.
     */
    public static final RegistryObject<CreativeModeTab> JADEITEMOD_TAB = CREATIVE_MODE_TABS.register("jadeitemod_tab", () ->
            CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.JADE.get()))
                    .m_257941_(Component.m_237115_("creativetab.jadeitemod_tab"))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(ModItems.JADE.get());
                        output.m_246326_(ModItems.DIRTY_JADE.get());
                        output.m_246326_(ModItems.JADE_PEARL.get());
                        output.m_246326_(ModItems.JADE_DUST.get());
                        output.m_246326_(ModItems.JADE_PIECES.get());
                        output.m_246326_(ModItems.JADEITE_BONE_MEAL.get());
                        output.m_246326_(ModItems.RELIC_OF_MURMURS.get());
                        output.m_246326_(ModItems.MURMURMINT.get());
                        output.m_246326_(ModItems.ORCHID.get());
                        output.m_246326_(ModBlocks.JADEITE_FARMLAND.get());
                        output.m_246326_(ModBlocks.JADE_SCHIST.get());
                        output.m_246326_(ModBlocks.CHISELED_JADE_BLOCK.get());
                        output.m_246326_(ModBlocks.JADE_COLUMN.get());
                        output.m_246326_(ModBlocks.BLOCK_OF_JADE.get());
                        output.m_246326_(ModBlocks.BLOCK_OF_DIRTY_JADE.get());
                        // These blocks are added among themselves in the iteration order of the
                        // map ModBlocks keeps for STAND_BLOCKS.
                        for (RegistryObject<Block> block : ModBlocks.STAND_BLOCKS.values()) {
                            output.m_246326_(block.get());
                        }
                        // Books are added as built stacks through m_246342_, not as items through
                        // m_246326_. The second EnchantmentInstance argument is the level, so
                        // ECHO_SENSE appears at levels 1 and 2 and REAL_GUARDIAN at level 1.
                        output.m_246342_(EnchantedBookItem.m_41161_(
                                new EnchantmentInstance(ModEnchantments.ECHO_SENSE.get(), 1)
                        ));
                        output.m_246342_(EnchantedBookItem.m_41161_(
                                new EnchantmentInstance(ModEnchantments.ECHO_SENSE.get(), 2)
                        ));
                        output.m_246342_(EnchantedBookItem.m_41161_(
                                new EnchantmentInstance(ModEnchantments.REAL_GUARDIAN.get(), 1)
                        ));
                    }).m_257652_());

    /**
     * Attaches the deferred register to the given bus; without this call JADEITEMOD_TAB never
     * becomes available.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }

}
