/*
 * Implements a small jade block that stores 1 to 4 jade in its COUNT state and handles the drops
 * for each way the block can leave the world. Using the jade item on the block raises COUNT. The
 * player hook m_5707_ drops COUNT jade and records the position's time in a stamp. A player
 * landing on the block three times removes it and drops jade pieces. The removal hook m_6810_ then
 * checks the shared static maps and set to see whether a drop already happened, so a fresh stamp
 * or a PIECES_ALREADY_DROPPED mark stops it from dropping pieces a second time.
 */
package net.vallano.jadeitemod.block.custom;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.vallano.jadeitemod.item.ModItems;

import org.jetbrains.annotations.Nullable;

public class JadeItemBlock extends BaseEntityBlock {
    public static final VoxelShape SHAPE = Block.m_49796_(4.0, 0.0, 4.0, 12.0, 4.0, 12.0);
    /**
     * COUNT ranges from 1 to 4, and the check in m_6227_ keeps any increase inside that range.
     */
    public static final IntegerProperty COUNT = IntegerProperty.m_61631_("count", 1, 4);

    /**
     * Each stored jade turns into this many pieces, so a full block at COUNT 4 yields 16 pieces.
     */
    private static final int ITEMS_PER_JADE = 4;
    private static final int REQUIRED_HITS = 3;

    /**
     * Counts qualifying landings for each position. The key holds only coordinates, and the entry
     * is cleared when the block breaks or is replaced by another block, so a new block at that
     * spot starts from zero.
     */
    private static final Map<BlockPos, Integer> HIT_MAP = new HashMap<>();
    /**
     * Holds the level's m_46467_ value from the last player-triggered drop at each position.
     * m_6810_ treats a stamp no more than PLAYER_DROP_TIMEOUT older than the current value as
     * proof that jade was already dropped.
     */
    private static final Map<BlockPos, Long> RECENT_PLAYER_DESTROY_JADE = new ConcurrentHashMap<>();
    private static final long PLAYER_DROP_TIMEOUT = 4L;
    // positions whose jade pieces were already dropped by stomping, so removal doesn't drop them again
    private static final Set<BlockPos> PIECES_ALREADY_DROPPED = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public JadeItemBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // A freshly placed block holds one jade.
        this.m_49959_(this.m_49966_().m_61124_(COUNT, 1));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(COUNT);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The same shape is returned for every COUNT, so the outline does not grow as jade is
        // added.
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack item = player.m_21120_(hand);

        // Any other held item falls through to PASS and leaves the block unchanged.
        if (item.m_41720_() == ModItems.JADE.get()) {
            int count = state.m_61143_(COUNT);
            // At COUNT 4 the use also falls through to PASS, so a full block never consumes jade.
            if (count < 4) {
                level.m_7731_(pos, state.m_61124_(COUNT, count + 1), 3);
                // The stack shrinks by one only when player.m_7500_() is false.
                if (!player.m_7500_()) {
                    item.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            }
        }

        return InteractionResult.PASS;
    }

    // a player landing on the block REQUIRED_HITS times breaks it into jade pieces
    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        if (!level.f_46443_ && entity instanceof Player player) {
            // Only landings with f_19789_ above 0.5 count. For example, the third such landing at
            // one position reaches REQUIRED_HITS and breaks the block.
            if (player.f_19789_ > 0.5F) {
                int currentHits = HIT_MAP.getOrDefault(pos, 0) + 1;
                HIT_MAP.put(pos, currentHits);
                if (currentHits >= REQUIRED_HITS) {
                    int count = state.m_61143_(COUNT);
                    // The mark must be added before the removal call, so that m_6810_ finds it
                    // during that removal and skips its own pieces drop.
                    PIECES_ALREADY_DROPPED.add(pos);
                    level.m_46961_(pos, false);
                    // COUNT comes from the state passed in, so it is read before removal. A COUNT
                    // 3 block drops 12 pieces here.
                    Block.m_49840_(level, pos, new ItemStack(ModItems.JADE_PIECES.get(), count * ITEMS_PER_JADE));
                    HIT_MAP.remove(pos);
                }
            }
        }
        super.m_141947_(level, pos, state, entity);
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        if (!level.f_46443_) {
            // The stamp is keyed by coordinates, so the later lookup with pos in m_6810_ finds it.
            RECENT_PLAYER_DESTROY_JADE.put(pos.m_7949_(), level.m_46467_());
            int count = state.m_61143_(COUNT);
            // This drops whole jade equal to COUNT, not pieces, and it does not check
            // player.m_7500_().
            Block.m_49840_(level, pos, new ItemStack(ModItems.JADE.get(), count));
        }
        super.m_5707_(level, pos, state, player);
    }

    @Override
    public void m_6810_(BlockState oldState, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Raising COUNT keeps the same block, so state changes skip all drop logic here. Only a
        // change to a different block goes on.
        if (!oldState.m_60713_(newState.m_60734_())) {
            Long time = RECENT_PLAYER_DESTROY_JADE.get(pos);
            if (time != null) {
                long delta = level.m_46467_() - time;
                // Example: a stamp of 1000 checked at 1003 gives a delta of 3, which is at most 4,
                // so the jade drop already happened. At 1005 the delta is 5, the stale stamp is
                // discarded, and pieces drop below.
                if (delta <= PLAYER_DROP_TIMEOUT) {
                    RECENT_PLAYER_DESTROY_JADE.remove(pos);
                    HIT_MAP.remove(pos);
                    // behaviour handled in playerWillDestroy (avoid duplicate drops), skipping
                    super.m_6810_(oldState, level, pos, newState, isMoving);
                    return;
                } else {
                    // behaviour wasn't handled above, need to handle here
                    RECENT_PLAYER_DESTROY_JADE.remove(pos);
                }
            }

            // remove returns true only if the mark was present, so each stomp mark suppresses
            // exactly one removal.
            if (PIECES_ALREADY_DROPPED.remove(pos)) {
                HIT_MAP.remove(pos);
                super.m_6810_(oldState, level, pos, newState, isMoving);
                return;
            }

            // removed by anything other than a player, drop jade pieces
            if (!level.f_46443_) {
                // Any removal without a fresh stamp or a stomp mark drops pieces, using COUNT from
                // the old state. For example, COUNT 2 gives 8 pieces.
                int count = oldState.m_61143_(COUNT);
                Block.m_49840_(level, pos, new ItemStack(ModItems.JADE_PIECES.get(), count * ITEMS_PER_JADE));
            }
            HIT_MAP.remove(pos);
        }
        super.m_6810_(oldState, level, pos, newState, isMoving);
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
        // Always one jade, whatever COUNT is.
        return new ItemStack(ModItems.JADE.get());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Returns null, so no block entity is created for this block.
        return null;
    }
}
