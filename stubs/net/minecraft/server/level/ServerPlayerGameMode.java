// Stand-in of Minecraft's ServerPlayerGameMode: the host's right-click and break, in the game's order.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

    public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        // Ignores the event's use-block and use-item settings and skips onItemUseFirst, both of
        // which Forge's version honors.
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, hit.getBlockPos(), stack);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        boolean holding = !player.m_21205_().m_41619_() || !player.m_21206_().m_41619_();
        if (!(player.m_6144_() && holding)) {
            BlockState state = level.m_8055_(hit.getBlockPos());
            InteractionResult result = state.m_60734_().m_6227_(state, level, hit.getBlockPos(), player, hand, hit);
            if (result.consumesAction()) return result;
        }
        return stack.m_41619_() ? InteractionResult.PASS : stack.m_41720_().m_6225_(new UseOnContext(player, hand, hit));
    }

    public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        return stack.m_41619_() ? InteractionResult.PASS : stack.m_41720_().m_7203_(level, player, hand).getResult();
    }

    public boolean destroyBlock(BlockPos pos) {
        Level level = player.level();
        BlockState state = level.m_8055_(pos);
        state.m_60734_().m_5707_(level, pos, state, player);
        // Sets air with no drops, break event or game-mode checks, which Minecraft's destroyBlock
        // performs.
        return level.m_7731_(pos, Blocks.AIR.m_49966_(), 3);
    }
}
