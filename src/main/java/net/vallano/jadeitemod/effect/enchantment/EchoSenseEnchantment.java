/*
 * Enchantment with a maximum level of 2 that accepts only RELIC_OF_MURMURS, is never offered at an
 * enchanting table, and returns true from m_6591_. Its rarity, category and slots come from the
 * constructor arguments, which ModEnchantments supplies.
 */
package net.vallano.jadeitemod.effect.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.vallano.jadeitemod.item.ModItems;

public class EchoSenseEnchantment extends Enchantment {
    public EchoSenseEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        super(rarity, category, slots);
    }

    @Override
    public int m_6586_() {
        return 2;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return false;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        // Compares the item by identity with the registered relic, so every other item fails, even
        // one that fits the WEAPON category.
        return stack.m_41720_() == ModItems.RELIC_OF_MURMURS.get();
    }

    @Override
    public boolean m_6591_() {
        return true;
    }
}
