// Stand-in of Minecraft's UseOnContext: who clicked which face of which block, with what.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Keeps no hand or click location, unlike Minecraft's context.
 */
public class UseOnContext {
    private final Player player;
    private final ItemStack stack;
    final BlockHitResult hit;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) {
        this(player, player.m_21120_(hand), hit);
    }

    protected UseOnContext(Player player, ItemStack stack, BlockHitResult hit) {
        this.player = player;
        this.stack = stack;
        this.hit = hit;
    }

    public Level m_43725_() { return player.level(); }
    public BlockPos m_8083_() { return hit.getBlockPos(); }
    public Direction m_43719_() { return hit.getDirection(); }
    public Player m_43723_() { return player; }
    public ItemStack m_43722_() { return stack; }
}
