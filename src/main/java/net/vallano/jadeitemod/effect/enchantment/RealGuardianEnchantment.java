/*
 * Single-level enchantment that accepts only RELIC_OF_MURMURS, is registered with no equipment
 * slots and is kept off the enchanting table. It returns false from m_6591_ and true from both
 * m_6594_ and m_6592_. m_5975_ rejects pairing with Enchantments.f_44962_ and with ECHO_SENSE.
 */
package net.vallano.jadeitemod.effect.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;
import net.vallano.jadeitemod.item.ModItems;

public class RealGuardianEnchantment extends Enchantment {

    public RealGuardianEnchantment() {
        // Passes an empty slot array, so no equipment slot is tied to this enchantment.
        super(Enchantment.Rarity.RARE, EnchantmentCategory.BREAKABLE, new EquipmentSlot[] {});
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public boolean m_6081_(ItemStack stack) {
        return stack.m_41720_() == ModItems.RELIC_OF_MURMURS.get();
    }

    @Override
    public boolean m_6591_() {
        return false;
    }

    @Override
    public boolean m_6594_() { return true; }

    @Override
    public boolean m_6592_() {
        return true;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return false;
    }

    @Override
    public boolean m_5975_(Enchantment other) {
        // Both inequalities must hold. ECHO_SENSE is read from the register at call time, so that
        // register must already be filled.
        return other != Enchantments.f_44962_ && other != ModEnchantments.ECHO_SENSE.get();
    }
}
