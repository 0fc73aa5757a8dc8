/*
 * Implements a directional orchid with growth stages AGE 0 to 2 that must have a block in the
 * BlockTags.f_13106_ tag behind it. It grows one stage per passing random check or per bonemeal
 * use, with a sound and particles at each step. Drops come from two paths that share
 * RECENT_PLAYER_DESTROY: m_5707_ drops orchids for a player and records the time, and m_6810_
 * skips its own drop when that stamp is no more than PLAYER_DROP_TIMEOUT old. When the support
 * check fails on a neighbour update, m_6861_ removes the block through m_46961_.
 */
package net.vallano.jadeitemod.block.custom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.vallano.jadeitemod.item.ModItems;

@SuppressWarnings("deprecation")
public class OrchidBlock extends HorizontalDirectionalBlock implements BonemealableBlock {
    /**
     * Stage 2 is the final stage: random growth and bonemeal both stop there, and drops go up from
     * that stage.
     */
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 2);
    public static final VoxelShape SHAPE_NORTH = Block.m_49796_(0.0, 0.0, 6.0, 16.0, 16.0, 16.0);
    public static final VoxelShape SHAPE_SOUTH = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 10.0);
    public static final VoxelShape SHAPE_WEST = Block.m_49796_(6.0, 0.0, 0.0, 16.0, 16.0, 16.0);
    public static final VoxelShape SHAPE_EAST = Block.m_49796_(0.0, 0.0, 0.0, 10.0, 16.0, 16.0);

    /**
     * Holds the level's m_46467_ value from each player-triggered drop, keyed by coordinates, so
     * that m_6810_ can tell whether orchids were already dropped.
     */
    private static final Map<BlockPos, Long> RECENT_PLAYER_DESTROY = new ConcurrentHashMap<>();
    private static final long PLAYER_DROP_TIMEOUT = 4L;

    public OrchidBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New orchids face NORTH at stage 0 until m_5573_ sets the facing from the clicked face.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_54117_, Direction.NORTH)
                .m_61124_(AGE, 0));
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = state.m_61143_(AGE);
        // Growth stops at AGE 2. Below that, the random check has to come out 0 before the orchid
        // advances one stage.
        if (age < 2 && random.m_188503_(10) == 0) {
            BlockState next = state.m_61124_(AGE, age + 1);
            level.m_7731_(pos, next, 3);

            level.m_5594_(null, pos, SoundEvents.f_11838_, SoundSource.BLOCKS, 1.0F, 1.0F);
            level.m_8767_(ParticleTypes.f_123748_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 6, 0.2, 0.2, 0.2, 0.0);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, AGE);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Direction dir = state.m_61143_(f_54117_);
        // The support block is the one behind the orchid, found by stepping from pos in
        // dir.m_122424_().
        BlockPos behind = pos.m_121945_(dir.m_122424_());
        BlockState blockBehind = level.m_8055_(behind);
        return blockBehind.m_204336_(BlockTags.f_13106_);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction dir = ctx.m_43719_();
        // A clicked face that fails the horizontal-axis check returns null, so no state is placed.
        if (dir.m_122434_().m_122479_()) {
            // The facing is copied from the clicked face, and AGE starts at the default of 0.
            return this.m_49966_().m_61124_(f_54117_, dir);
        }
        return null;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction dir = state.m_61143_(f_54117_);
        VoxelShape shape;
        switch (dir) {
            case NORTH -> shape = SHAPE_NORTH;
            case SOUTH -> shape = SHAPE_SOUTH;
            case WEST -> shape = SHAPE_WEST;
            case EAST -> shape = SHAPE_EAST;
            // This fallback reuses the NORTH shape for any facing not matched above.
            default -> shape = SHAPE_NORTH;
        }
        return shape;
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // Bonemeal is valid only before stage 2.
        return state.m_61143_(AGE) < 2;
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // Returns true, so every valid bonemeal use goes on to m_214148_.
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        int currentAge = state.m_61143_(AGE);
        // The stage is checked again so bonemeal can never push AGE past 2.
        if (currentAge < 2) {
            BlockState next = state.m_61124_(AGE, currentAge + 1);
            level.m_7731_(pos, next, 3);

            level.m_5594_(null, pos, SoundEvents.f_144074_, SoundSource.BLOCKS, 1.0F, 1.0F);
            level.m_8767_(ParticleTypes.f_123748_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 10, 0.25, 0.25, 0.25, 0.0);
        }
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.m_6807_(state, level, pos, oldState, isMoving);
        // The placement sound plays only when f_46443_ is false and the block is not being moved.
        if (!level.f_46443_ && !isMoving) {
            level.m_5594_(null, pos, SoundEvents.f_11991_, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
    }

    // drop orchids if player breaks
    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        if (!level.f_46443_) {
            // The stamp is recorded before the drop, so the removal that follows finds it and does
            // not drop a second batch.
            RECENT_PLAYER_DESTROY.put(pos.m_7949_(), level.m_46467_());

            if (!player.m_7500_()) {
                int age = state.m_61143_(AGE);
                // An orchid at AGE 0 or 1 drops 1. At AGE 2 it drops 2 plus
                // level.f_46441_.m_188503_(2).
                int dropCount = (age < 2) ? 1 : (2 + level.f_46441_.m_188503_(2));
                Block.m_49840_(level, pos, new ItemStack(ModItems.ORCHID.get(), dropCount));
            }
            // This sound plays whether or not player.m_7500_() is true.
            level.m_5594_(null, pos, SoundEvents.f_11838_, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        super.m_5707_(level, pos, state, player);
    }

    @Override
    public void m_6810_(BlockState oldState, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // AGE changes keep the same block, so growth never causes a drop. The check also runs only
        // when f_46443_ is false.
        if (!oldState.m_60713_(newState.m_60734_()) && !level.f_46443_) {
            // drop orchids when something other than a player removes the orchid
            Long time = RECENT_PLAYER_DESTROY.get(pos);
            if (time != null) {
                long delta = level.m_46467_() - time;
                // Example: a stamp of 500 checked at 504 gives a delta of 4, so m_5707_ already
                // handled the drop. At 505 the delta is 5, too late, and the drop happens below.
                if (delta <= PLAYER_DROP_TIMEOUT) {
                    RECENT_PLAYER_DESTROY.remove(pos);
                    super.m_6810_(oldState, level, pos, newState, isMoving);
                    return;
                } else {
                    // A stale stamp is discarded and the removal is treated as a non-player one.
                    RECENT_PLAYER_DESTROY.remove(pos);
                }
            }

            int age = oldState.m_61143_(AGE);
            int dropCount = (age < 2) ? 1 : (2 + level.f_46441_.m_188503_(2));
            // Uses the same count rule as m_5707_, so an orchid at AGE 2 removed by a non-player
            // also drops 2 plus the random term.
            Block.m_49840_(level, pos, new ItemStack(ModItems.ORCHID.get(), dropCount));
        }
        super.m_6810_(oldState, level, pos, newState, isMoving);
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Any neighbour update re-runs the support check, so losing the tagged block behind the
        // orchid removes it.
        if (!m_7898_(state, level, pos)) {
            level.m_46961_(pos, true);
        }
        super.m_6861_(state, level, pos, block, fromPos, isMoving);
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
        // Always one orchid, whatever AGE is.
        return new ItemStack(ModItems.ORCHID.get());
    }
}
