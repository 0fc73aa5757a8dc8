/*
 * An item whose stacks carry an integer "WashProgress" tag: a stack with that key gets true from
 * m_142522_, its count scaled into 0–13 by m_142158_, and a stack size of 1 instead of 64.
 */
package net.vallano.jadeitemod.item.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class DirtyJadeItem extends Item {
    public DirtyJadeItem(Properties props) {
        super(props);
    }

    @Override
    public boolean m_142522_(ItemStack stack) {
        return stack.m_41782_() && stack.m_41784_().m_128441_("WashProgress");
    }

    // Full bar (13 px) is reached after 3 wash steps
    @Override
    public int m_142158_(ItemStack stack) {
            int progress = stack.m_41784_().m_128451_("WashProgress");
        // Integer division: progress 1 gives 4, 2 gives 8, and 3 or more is capped at 13.
        return Math.min(13, progress * 13 / 3);
    }

    @Override
    public int m_142159_(ItemStack stack) {
        return 0x79bfc7;
    }

    // Items that are being washed don't stack
    @Override
    public int getMaxStackSize(ItemStack stack) {
        return stack.m_41782_() && stack.m_41784_().m_128441_("WashProgress") ? 1 : 64;
    }


}
