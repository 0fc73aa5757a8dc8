// Stand-in of Forge's PlayerInteractEvent and its RightClickBlock, posted before a block's use.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    private final Player player;
    private final BlockPos pos;
    private final ItemStack stack;
    private InteractionResult cancellationResult = InteractionResult.PASS;

    /**
     * The hand is ignored, unlike Forge, which keeps it.
     */
    protected PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos, ItemStack stack) {
        this.player = player;
        this.pos = pos;
        this.stack = stack;
    }

    public Player getEntity() { return player; }
    public BlockPos getPos() { return pos; }
    public ItemStack getItemStack() { return stack; }
    public Level getLevel() { return player.level(); }
    public InteractionResult getCancellationResult() { return cancellationResult; }
    public void setCancellationResult(InteractionResult result) { cancellationResult = result; }

    public static class RightClickBlock extends PlayerInteractEvent {
        /**
         * Forge's also takes the hit result and has useBlock and useItem results.
         */
        public RightClickBlock(Player player, InteractionHand hand, BlockPos pos, ItemStack stack) {
            super(player, hand, pos, stack);
        }
    }
}
