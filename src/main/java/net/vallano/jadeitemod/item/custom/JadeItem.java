/*
 * Lets jade be placed into the world as a pile block, ModBlocks.JADE_ITEM_BLOCK, whose COUNT
 * property grows with each further placement. Using the item on a block targets the neighbouring
 * position on the clicked face. Where f_46443_ is false, it either raises an existing pile's count
 * or places a new pile at count 1, and takes one item unless the player reports m_7500_. Using the
 * item in the air only hands the stack back.
 */
package net.vallano.jadeitemod.item.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.vallano.jadeitemod.block.ModBlocks;
import net.vallano.jadeitemod.block.custom.JadeItemBlock;

public class JadeItem extends Item {

    public JadeItem(Properties pProperties) { super(pProperties); }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        Level level = pContext.m_43725_();
        BlockPos clickedPos = pContext.m_8083_();
        Direction face = pContext.m_43719_();
        // The pile goes into the neighbour on the clicked face, not the clicked block; clicking
        // the top face of a block at y=64 works on y=65.
        BlockPos placePos = clickedPos.m_121945_(face);
        Player player = pContext.m_43723_();
        // World changes happen only where f_46443_ is false; otherwise the method still returns
        // SUCCESS and changes nothing.
        if (!level.f_46443_) {
            BlockState currentState = level.m_8055_(placePos);
            // Adding to an existing pile raises its count, up to four
            if (currentState.m_60734_() == ModBlocks.JADE_ITEM_BLOCK.get()) {
                int count = currentState.m_61143_(JadeItemBlock.COUNT);
                // A pile at COUNT 3 becomes 4. A further use at 4 returns PASS and leaves the
                // stack untouched.
                if (count < 4) {
                    level.m_7731_(placePos, currentState.m_61124_(JadeItemBlock.COUNT, count + 1), 3);
                    // player can be null; in that case the stack is not shrunk.
                    if (player != null && !player.m_7500_()) {
                        pContext.m_43722_().m_41774_(1);
                    }
                    return InteractionResult.SUCCESS;
                }
                return InteractionResult.PASS;
            }

            // If m_247087_ is false for the target position, nothing is placed and no item is
            // taken, yet SUCCESS is still returned.
            if (!currentState.m_247087_()) return InteractionResult.SUCCESS;

            BlockState state = ModBlocks.JADE_ITEM_BLOCK.get()
                    .m_49966_()
                    .m_61124_(JadeItemBlock.COUNT, 1);

            level.m_7731_(placePos, state, 3);

            if (player != null && !player.m_7500_()) {
                pContext.m_43722_().m_41774_(1);
            }

            return InteractionResult.SUCCESS;
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // Using the item in the air returns the held stack through m_19098_ and has no other
        // effect.
        return InteractionResultHolder.m_19098_(pPlayer.m_21120_(pUsedHand));
    }

}
