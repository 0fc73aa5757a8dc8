/*
 * Places ModBlocks.ORCHID_BLOCK against a block in the tag BlockTags.f_13106_, with
 * HorizontalDirectionalBlock.f_54117_ set to the clicked face. Three checks must pass, in order:
 * the tag, m_122479_ on the face's axis, and m_247087_ on the target position. Any failure returns
 * FAIL and changes nothing. On success it sets the block and takes one item unless the player
 * reports m_7500_.
 */
package net.vallano.jadeitemod.item.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.vallano.jadeitemod.block.ModBlocks;

public class OrchidItem extends Item {
    public OrchidItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        Level level = pContext.m_43725_();
        BlockPos clickedPos = pContext.m_8083_();
        Direction face = pContext.m_43719_();
        BlockState clickedState = level.m_8055_(clickedPos);

        if (!clickedState.m_204336_(BlockTags.f_13106_)) {
            return InteractionResult.FAIL;
        }

        if (!face.m_122434_().m_122479_()) {
            return InteractionResult.FAIL;
        }

        // The target is the neighbour on the clicked face, so the orchid sits outside the tagged
        // block and points the same way as the face.
        BlockPos placePos = clickedPos.m_121945_(face);
        BlockState targetState = level.m_8055_(placePos);
        if (!targetState.m_247087_()) {
            return InteractionResult.FAIL;
        }

        BlockState orchidState = ModBlocks.ORCHID_BLOCK.get().m_49966_()
                .m_61124_(HorizontalDirectionalBlock.f_54117_, face);

        // No f_46443_ check surrounds this, so the block is set on whichever side runs the method.
        level.m_7731_(placePos, orchidState, 3);

        if (!pContext.m_43723_().m_7500_()) {
            pContext.m_43722_().m_41774_(1);
        }

        return InteractionResult.SUCCESS;
    }
}
