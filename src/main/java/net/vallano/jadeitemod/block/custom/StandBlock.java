package net.vallano.jadeitemod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.vallano.jadeitemod.advancement.ModCriteriaTriggers;
import net.vallano.jadeitemod.block.entity.StandBlockEntity;

import org.jetbrains.annotations.Nullable;

/**
 * A stand holds one item, put on and taken back with a right-click; its block entity keeps it.
 */
public class StandBlock extends BaseEntityBlock {
    public StandBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // BaseEntityBlock draws nothing by default; the stand is a normal model.
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Any other block entity, or none at all, leaves the click to the default handling.
        if (!(level.m_7702_(pos) instanceof StandBlockEntity stand)) return InteractionResult.PASS;

        ItemStack held = player.m_21120_(hand);
        // This check comes before the side check, so client and server both answer PASS for an
        // empty stand and an empty hand.
        if (stand.getItem().m_41619_() && held.m_41619_()) return InteractionResult.PASS;
        // The client only swings; the server changes the stand.
        if (level.f_46443_) return InteractionResult.SUCCESS;
        if (stand.getItem().m_41619_()) {
            // One of the held item goes on the stand; creative players keep theirs.
            ItemStack one = held.m_41777_();
            // The stand always gets a stack of count 1, however many the player holds.
            one.m_41764_(1);
            stand.setItem(one);
            if (!player.m_7500_()) {
                held.m_41774_(1);
            }
            // The trigger takes a server player; taking the item back fires nothing.
            if (player instanceof ServerPlayer serverPlayer) {
                ModCriteriaTriggers.PUT_SOMETHING_IN_STAND.trigger(serverPlayer);
            }
        } else {
            // The held item goes back to the player, or to the ground when the inventory is full.
            ItemStack taken = stand.removeItem();
            if (!player.m_150109_().m_36054_(taken)) {
                player.m_36176_(taken, false);
            }
        }
        // The client returned above, so level.f_46443_ is false on every path that reaches this
        // line.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // A change of the stand's own state keeps the item; a removal drops it before the entity goes.
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof StandBlockEntity stand) {
            // The drop must come before super, which can remove the block entity that holds the
            // item.
            stand.dropContent();
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each stand gets its own block entity, so each keeps its own item.
        return new StandBlockEntity(pos, state);
    }
}
