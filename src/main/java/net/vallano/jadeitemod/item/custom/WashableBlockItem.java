/*
 * Block item whose bar and stack size follow a "WashProgress" value in the stack's tag. A stack
 * carrying that key shows the bar and is limited to 1 per stack; others stack to 64. Bar length
 * and colour come from CauldronWashEvents.getData for this item, using its maxProgress and
 * barColor.
 */
package net.vallano.jadeitemod.item.custom;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.vallano.jadeitemod.event.CauldronWashEvents;

public class WashableBlockItem extends BlockItem {

    public WashableBlockItem(Block block, Item.Properties props) {
        super(block, props);
    }

    @Override
    public boolean m_142522_(ItemStack stack) {
        // A stack without a tag gets none from this check, so it still stacks with fresh ones.
        return stack.m_41782_() && stack.m_41784_().m_128441_("WashProgress");
    }

    @Override
    public int m_142158_(ItemStack stack) {
        // With progress 5 and maxProgress 10, 0.5 * 13 = 6.5 rounds to 7. Progress beyond
        // maxProgress still yields at most 13, and no data entry yields 0.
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
        // Falls back to 0xFFFFFF when getData has no entry for this item.
        return data != null ? data.barColor : 0xFFFFFF;
    }

    // Items being washed don't stack
    @Override
    public int getMaxStackSize(ItemStack stack) {
        // m_41782_ is checked first, so m_41784_ is reached only for stacks that already have a
        // tag.
        return stack.m_41782_() && stack.m_41784_().m_128441_("WashProgress") ? 1 : 64;
    }


}
