/*
 * Helpers shared by the world tests: subclasses hold items, click faces through the player's
 * gameMode, set blocks and count dropped items.
 */
package net.vallano.jadeitemod;

import org.junit.jupiter.api.BeforeAll;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import standin.Launcher;

/** A fresh level with one player at the origin, after the host has loaded the mod. */
abstract class ModTest {
    protected final ServerLevel level = new ServerLevel();
    /**
     * Must stay below level, because fields initialise in order and player() hands level to the
     * new player.
     */
    protected final ServerPlayer player = player(0, 0, 0);

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    protected ServerPlayer player(double x, double y, double z) {
        ServerPlayer p = new ServerPlayer(level);
        p.setPos(x, y, z);
        level.addFreshEntity(p);
        return p;
    }

    /**
     * Tests keep the returned stack and read its count after clicks to see how many items were
     * used.
     */
    protected ItemStack hold(ItemLike item, int count) {
        ItemStack stack = new ItemStack(item, count);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    protected InteractionResult click(BlockPos pos, Direction face) {
        return player.gameMode.useItemOn(player, level, player.m_21205_(), InteractionHand.MAIN_HAND, new BlockHitResult(face, pos));
    }

    protected void set(BlockPos pos, BlockState state) {
        level.m_7731_(pos, state, 3);
    }

    /**
     * Sums the counts of every item entity of that item in the level, so drops add up over a whole
     * test rather than per action.
     */
    protected int dropped(Item item) {
        return level.getAllEntities().stream().filter(e -> e instanceof ItemEntity i && i.getItem().m_41720_() == item)
                .mapToInt(e -> ((ItemEntity) e).getItem().m_41613_()).sum();
    }
}
