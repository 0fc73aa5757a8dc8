/*
 * Plain item with the same washing behaviour as WashableBlockItem. The "WashProgress" key decides
 * whether the bar shows and caps the stack size at 1. Bar length and colour are scaled by
 * CauldronWashEvents.getData for this item.
 */
package net.vallano.jadeitemod.item.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.vallano.jadeitemod.event.CauldronWashEvents;

public class WashableItem extends Item {

    public WashableItem(Item.Properties props) {
        super(props);
    }

    @Override
    public boolean m_142522_(ItemStack stack) {
        return stack.m_41782_() && stack.m_41784_().m_128441_("WashProgress");
    }

    @Override
    public int m_142158_(ItemStack stack) {
        // Length is progress / maxProgress scaled to 13 and capped there; progress 3 of 12 gives
        // 3.25, which rounds to 3.
        var data = CauldronWashEvents.getData(this);
        if (data != null) {
            int progress = stack.m_41784_().m_128451_("WashProgress");
            return Math.min(13, Math.round((float) progress / data.maxProgress * 13f));
        }
        return 0;
    }

    @Override
    public int m_142159_(ItemStack stack) {
        var data = CauldronWashEvents.getData(this);
        return data != null ? data.barColor : 0xFFFFFF;
    }

    // Items being washed don't stack
    @Override
    public int getMaxStackSize(ItemStack stack) {
        // A stack with no tag, or with a tag lacking "WashProgress", allows 64.
        return stack.m_41782_() && stack.m_41784_().m_128441_("WashProgress") ? 1 : 64;
    }



}
