/*
 * Checks the mod's global loot modifiers after Launcher.load. loot() runs a list of stacks through
 * LootModifierManager.modifyLoot under a table id and returns only the item types, in order. One
 * seeded context is shared by every roll in a test, so the random choices repeat from run to run.
 */
package net.vallano.jadeitemod;

import static org.junit.jupiter.api.Assertions.*;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import org.junit.jupiter.api.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.loot.LootModifierManager;
import net.vallano.jadeitemod.item.ModItems;
import net.vallano.jadeitemod.loot.*;
import standin.Launcher;

class LootModifierTest {
    private final LootContext context = new LootContext(RandomSource.create(42));

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    private List<Item> loot(String table, Item... items) {
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        for (Item item : items) loot.add(new ItemStack(item));
        return LootModifierManager.modifyLoot(new ResourceLocation(table), loot, context).stream().map(ItemStack::m_41720_).toList();
    }

    @Test
    void theGeneratedFilesDecodeThroughTheRegisteredCodecs() {
        assertEquals(List.of(AddItemModifier.class, AddSusGravelItemModifier.class, AddSusGravelItemModifier.class),
                LootModifierManager.MODIFIERS.stream().map(Object::getClass).toList());
    }

    @Test
    void anElderGuardianDropsItsEyeAndAZombieNothingMore() {
        // The eye is appended after the stick already in the loot, while a zombie's list is
        // returned as given.
        assertEquals(List.of(Items.STICK, ModItems.ELDER_GUARDIAN_EYE.get()), loot("minecraft:entities/elder_guardian", Items.STICK));
        assertEquals(List.of(Items.STICK), loot("minecraft:entities/zombie", Items.STICK));
    }

    @Test
    void trailRuinsLootIsDirtyJadeAboutHalfTheTime() {
        for (String table : new String[]{"minecraft:archaeology/trail_ruins_common", "minecraft:archaeology/trail_ruins_rare"}) {
            int jade = 0;
            for (int roll = 0; roll < 200; roll++) {
                List<Item> loot = loot(table, Items.f_42616_);
                // Each roll must still hold exactly one item, either dirty jade or the same
                // f_42616_, so the modifier swaps the item rather than adding one.
                assertEquals(1, loot.size());
                if (loot.get(0) == ModItems.DIRTY_JADE.get()) jade++;
                else assertSame(Items.f_42616_, loot.get(0));
            }
            // The count must fall between 71 and 129 of 200 rolls, roughly 35 to 65 percent.
            assertTrue(jade > 70 && jade < 130, "dirty jade " + jade + " of 200");
        }
        // A desert pyramid table is left unchanged over all 50 rolls.
        for (int roll = 0; roll < 50; roll++) assertEquals(List.of(Items.f_42616_), loot("minecraft:archaeology/desert_pyramid", Items.f_42616_));
    }
}
