/*
 * Checks what loading the mod registered: the counts of blocks and items under jadeite_mod, and
 * that each registry id resolves to the very object the mod's holders give, for blocks, items, the
 * stand block entity type, enchantments, the creative tab, loot codecs and advancement triggers.
 */
package net.vallano.jadeitemod;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.registries.*;
import net.vallano.jadeitemod.advancement.ModCriteriaTriggers;
import net.vallano.jadeitemod.block.*;
import net.vallano.jadeitemod.effect.enchantment.ModEnchantments;
import net.vallano.jadeitemod.item.*;
import net.vallano.jadeitemod.loot.*;

class StartTest extends ModTest {
    private static ResourceLocation id(String path) {
        return new ResourceLocation("jadeite_mod", path);
    }

    /**
     * Counts the registry keys whose namespace is jadeite_mod, ignoring all other content.
     */
    private static long modEntries(IForgeRegistry<?> registry) {
        return registry.getEntries().keySet().stream().filter(k -> k.getNamespace().equals("jadeite_mod")).count();
    }

    @Test
    void loadingRegistersTheModsContent() {
        assertEquals(24, modEntries(ForgeRegistries.BLOCKS));
        assertEquals(33, modEntries(ForgeRegistries.ITEMS));
        assertSame(ModBlocks.JADE_COLUMN.get(), ForgeRegistries.BLOCKS.getValue(id("jade_column")));
        assertSame(ModBlocks.JADE_COLUMN.get(), ((BlockItem) ForgeRegistries.ITEMS.getValue(id("jade_column"))).getBlock());
        assertSame(ModItems.BLOCK_OF_DIRTY_JADE_ITEM.get(), ModBlocks.BLOCK_OF_DIRTY_JADE.get().m_5456_());
        // The orchid block has no item of its own and no orchid_block item is registered; orchids
        // are placed with ModItems.ORCHID.
        assertNull(ModBlocks.ORCHID_BLOCK.get().m_5456_());
        assertNull(ForgeRegistries.ITEMS.getValue(id("orchid_block")));

        // Every stand colour, sixteen in all, is a valid block for the stand entity type, while
        // the column is not.
        ModBlocks.STAND_BLOCKS.values().forEach(stand -> assertTrue(ModBlockEntities.STAND_BE.get().isValid(stand.get().m_49966_())));
        assertFalse(ModBlockEntities.STAND_BE.get().isValid(ModBlocks.JADE_COLUMN.get().m_49966_()));
        assertEquals(16, ModBlocks.STAND_BLOCKS.size());

        assertSame(ModEnchantments.ECHO_SENSE.get(), ForgeRegistries.ENCHANTMENTS.getValue(id("echo_sense")));
        assertSame(ModEnchantments.REAL_GUARDIAN.get(), ForgeRegistries.ENCHANTMENTS.getValue(id("real_guardian")));
        assertSame(ModCreativeModTabs.JADEITEMOD_TAB.get(), IForgeRegistry.of(Registries.f_279569_).getValue(id("jadeitemod_tab")));
        assertSame(AddItemModifier.CODEC.get(), ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(id("add_item")));
        assertSame(AddSusGravelItemModifier.CODEC.get(), ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(id("add_sus_gravel_item")));
        // The triggers must be the same instances that CriteriaTriggers returns.
        assertSame(ModCriteriaTriggers.UPGRADE_FARMLAND, CriteriaTriggers.getCriterion(id("upgrade_farmland")));
        assertSame(ModCriteriaTriggers.PUT_SOMETHING_IN_STAND, CriteriaTriggers.getCriterion(id("put_something_in_stand")));
    }
}
