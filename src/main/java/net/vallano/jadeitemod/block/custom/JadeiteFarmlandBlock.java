/*
 * Farmland variant that accepts any plant, speeds up crops and drops itself when a player breaks
 * it. On each of its own random ticks it first runs the parent farmland tick. Then, if the block
 * above is a CropBlock, it calls that crop's random-tick method four more times, reading the
 * crop's state fresh before each call.
 */
package net.vallano.jadeitemod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.IPlantable;
import net.vallano.jadeitemod.block.ModBlocks;

public class JadeiteFarmlandBlock extends FarmBlock {
    /**
     * Total ticks meant for a crop per farmland tick. The loop adds GROWTH_MULTIPLIER - 1 = 4
     * extra calls on top of the crop's own tick.
     */
    private static final int GROWTH_MULTIPLIER = 5;

    public JadeiteFarmlandBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // accept any seed
    @Override
    public boolean canSustainPlant(BlockState state, BlockGetter world, BlockPos pos, Direction direction, IPlantable plantable) {
        // Returns true for every state, direction and plantable, so any plant is accepted.
        return true;
    }

    // crops on jadeite farmland grow 5x faster than normal farmland
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        super.m_213898_(state, level, pos, random);

        BlockPos above = pos.m_7494_();
        BlockState aboveState = level.m_8055_(above);
        Block blockAbove = aboveState.m_60734_();

        // the crop already gets its own random tick, give it the remaining extra ones
        if (blockAbove instanceof CropBlock crop) {
            for (int i = 0; i < GROWTH_MULTIPLIER - 1; i++) {
                // The state is read again on each pass because each call may change the crop's
                // age. Reusing aboveState would pass an outdated state to the next call.
                crop.m_213898_(level.m_8055_(above), level, above, random);
            }
        }
    }

    @Override
    public void m_6810_(BlockState oldState, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Only delegates to the parent, with no extra handling on removal.
        super.m_6810_(oldState, level, pos, newState, isMoving);
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        if (!level.f_46443_) {
            // One JADEITE_FARMLAND item drops here only when f_46443_ and player.m_7500_() are
            // both false.
            if (!player.m_7500_()) {
                Block.m_49840_(level, pos, new ItemStack(ModBlocks.JADEITE_FARMLAND.get()));
            }
        }
        super.m_5707_(level, pos, state, player);
    }
}
