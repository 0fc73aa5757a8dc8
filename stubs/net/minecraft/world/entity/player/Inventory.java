// Stand-in of Minecraft's Inventory: 36 slots, the selected one in the main hand, and the off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] items = new ItemStack[36];
    public ItemStack offhand = ItemStack.f_41583_;
    public int selected;

    public Inventory() { Arrays.fill(items, ItemStack.f_41583_); }

    public ItemStack getSelected() { return items[selected]; }

    /**
     * Tops up matching stacks in slot order, then fills empty slots, without the selected-slot and
     * off-hand priority Minecraft gives.
     */
    public boolean m_36054_(ItemStack stack) {
        for (ItemStack slot : items) {
            if (stack.m_41619_()) break;
            if (!slot.m_41619_() && ItemStack.isSameItemSameTags(slot, stack)) {
                int moved = Math.min(stack.m_41613_(), Math.min(slot.getMaxStackSize(), stack.getMaxStackSize()) - slot.m_41613_());
                if (moved > 0) {
                    slot.m_41764_(slot.m_41613_() + moved);
                    stack.m_41774_(moved);
                }
            }
        }
        for (int i = 0; i < items.length && !stack.m_41619_(); i++) {
            if (items[i].m_41619_()) items[i] = stack.m_41620_(stack.getMaxStackSize());
        }
        return stack.m_41619_();
    }
}
