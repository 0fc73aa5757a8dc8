// Stand-in of Minecraft's EnchantmentCategory.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

public enum EnchantmentCategory {
    WEAPON, BREAKABLE;

    /** The host has no weapons; breakable means the item has durability. */
    public boolean canEnchant(ItemStack stack) { return this == BREAKABLE && stack.m_41776_() > 0; }
}
