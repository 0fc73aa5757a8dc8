// Stand-in of Minecraft's class.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

public enum EnchantmentCategory {
    WEAPON, BREAKABLE;

    /**
     * WEAPON matches nothing here.
     */
    public boolean canEnchant(ItemStack stack) { return this == BREAKABLE && stack.m_41776_() > 0; }
}
