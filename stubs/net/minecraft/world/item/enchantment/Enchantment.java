// Stand-in of Minecraft's Enchantment (with Forge's enchanting-table hook): the rules an enchantment answers.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
    protected final EnchantmentCategory category;

    /**
     * Drops rarity and slots, which Minecraft keeps.
     */
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) { this.category = category; }

    public int m_6586_() { return 1; }
    public boolean m_6081_(ItemStack stack) { return category.canEnchant(stack); }
    public boolean m_6591_() { return false; }
    public boolean m_6594_() { return true; }
    public boolean m_6592_() { return true; }
    public boolean canApplyAtEnchantingTable(ItemStack stack) { return m_6081_(stack); }
    protected boolean m_5975_(Enchantment other) { return this != other; }

    public final boolean isCompatibleWith(Enchantment other) { return m_5975_(other) && other.m_5975_(this); }

    public enum Rarity { RARE }
}
