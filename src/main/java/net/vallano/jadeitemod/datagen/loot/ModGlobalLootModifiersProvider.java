/*
 * Generates three global loot modifier entries under "jadeite_mod", each gated by a single
 * LootTableIdCondition on one vanilla table id. The elder guardian entity table gets an
 * AddItemModifier that adds ELDER_GUARDIAN_EYE. The common and the rare trail ruins archaeology
 * tables both get an AddSusGravelItemModifier that adds DIRTY_JADE.
 */
package net.vallano.jadeitemod.datagen.loot;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.common.loot.LootTableIdCondition;
import net.vallano.jadeitemod.item.ModItems;
import net.vallano.jadeitemod.loot.AddItemModifier;
import net.vallano.jadeitemod.loot.AddSusGravelItemModifier;

public class ModGlobalLootModifiersProvider extends GlobalLootModifierProvider {
    public ModGlobalLootModifiersProvider(PackOutput output) {
        super(output, "jadeite_mod");
    }

    @Override
    protected void start() {
        // The first argument to add names the entry, so each of the three names must be distinct.
        add("elder_guardian_eye_drop", new AddItemModifier(new LootItemCondition[]{
                new LootTableIdCondition.Builder(new ResourceLocation("minecraft:entities/elder_guardian")).m_6409_()
        }, ModItems.ELDER_GUARDIAN_EYE.get()));

        // Common and rare need separate entries because each condition matches exactly one table
        // id.
        add("dirty_jade_from_common", new AddSusGravelItemModifier(new LootItemCondition[]{
                new LootTableIdCondition.Builder(new ResourceLocation("minecraft:archaeology/trail_ruins_common")).m_6409_()
        }, ModItems.DIRTY_JADE.get()));

        add("dirty_jade_from_rare", new AddSusGravelItemModifier(new LootItemCondition[]{
                new LootTableIdCondition.Builder(new ResourceLocation("minecraft:archaeology/trail_ruins_rare")).m_6409_()
        }, ModItems.DIRTY_JADE.get()));
    }
}
