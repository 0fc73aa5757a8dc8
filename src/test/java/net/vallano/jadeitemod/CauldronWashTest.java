/*
 * Tests washing dirty jade in a water cauldron through real clicks. Dirty jade needs four clicks
 * and uses one water level, while a dirty jade block needs nine clicks and uses three. The first
 * click splits one item off the held stack into another slot and tracks it with a WashProgress
 * tag. While washing, the item shows a coloured bar that grows with progress, and the last click
 * swaps the washing stack for the clean item.
 */
package net.vallano.jadeitemod;

import static net.minecraft.world.level.block.LayeredCauldronBlock.f_153514_;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.vallano.jadeitemod.block.ModBlocks;
import net.vallano.jadeitemod.item.ModItems;

class CauldronWashTest extends ModTest {
    private final BlockPos cauldron = new BlockPos(0, 0, 1);

    /**
     * Places a water cauldron with the given LEVEL value, from 1 to 3.
     */
    private void water(int levels) {
        set(cauldron, Blocks.f_152476_.m_49966_().m_61124_(f_153514_, levels));
    }

    /**
     * Any other block, including the block left after the last level is used, counts as level 0.
     */
    private int waterLevel() {
        var state = level.m_8055_(cauldron);
        return state.m_60713_(Blocks.f_152476_) ? state.m_61143_(f_153514_) : 0;
    }

    @Test
    void dirtyJadeTakesFourWashesAndOneWaterLevel() {
        water(3);
        var hand = hold(ModItems.DIRTY_JADE.get(), 3);
        // The first click splits one item off the stack of 3 into slot 1, sets progress to 1 and
        // uses one water level, so 3 becomes 2.
        assertEquals(InteractionResult.SUCCESS, click(cauldron, Direction.UP));
        assertEquals(2, hand.m_41613_());
        ItemStack washing = player.m_150109_().items[1];
        var item = washing.m_41720_();
        assertEquals(2, waterLevel());
        assertTrue(item.m_142522_(washing));
        assertFalse(item.m_142522_(new ItemStack(item)));
        assertEquals(0x79BFC7, item.m_142159_(washing));
        assertEquals(1, item.getMaxStackSize(washing));
        assertEquals(64, item.getMaxStackSize(hand));
        // Only the tagged stack shows the bar and is limited to 1; the untagged rest keeps a stack
        // size of 64 and no tag.
        assertFalse(item.m_142522_(hand) || hand.m_41782_()); // the rest still stacks with fresh dirty jade

        player.m_150109_().selected = 1;
        // These are the expected bar widths after progress steps 1, 2 and 3.
        int[] widths = {3, 7, 10};
        for (int step = 1; step <= 3; step++) {
            if (step > 1) click(cauldron, Direction.UP);
            assertEquals(step, washing.m_41784_().m_128451_("WashProgress"));
            assertEquals(widths[step - 1], item.m_142158_(washing));
        }
        // The fourth click finishes without using more water, so the level stays 2 and clean jade
        // replaces the washing stack in the selected slot.
        click(cauldron, Direction.UP);
        assertTrue(washing.m_41619_());
        assertEquals(2, waterLevel());
        assertSame(ModItems.JADE.get(), player.m_21205_().m_41720_());
        assertEquals(2, hand.m_41613_());
    }

    @Test
    void aWashFinishedInTheOffHandWithAFullInventoryDropsTheJade() {
        water(3);
        // Every slot is filled with a full stack of sticks, so the finished jade cannot go into
        // the inventory and must be dropped.
        Arrays.fill(player.m_150109_().items, new ItemStack(Items.STICK, 64));
        var washing = new ItemStack(ModItems.DIRTY_JADE.get());
        // Progress 3 makes the next click the fourth and last.
        washing.m_41784_().m_128405_("WashProgress", 3);
        player.setItemInHand(InteractionHand.OFF_HAND, washing);
        player.gameMode.useItemOn(player, level, washing, InteractionHand.OFF_HAND, new BlockHitResult(Direction.UP, cauldron));
        assertTrue(washing.m_41619_());
        assertEquals(1, dropped(ModItems.JADE.get()));
    }

    @Test
    void aDirtyJadeBlockTakesNineWashesWithWaterOnStepsOneFourAndSeven() {
        water(3);
        hold(ModBlocks.BLOCK_OF_DIRTY_JADE.get(), 1);
        // Water is used on steps 1, 4 and 7: 3 becomes 2, then 1, then 0, and after step 7 the
        // block is Blocks.f_50256_, read as level 0.
        int[] levelAfter = {2, 2, 2, 1, 1, 1, 0};
        for (int step = 1; step <= 7; step++) {
            click(cauldron, Direction.UP);
            assertEquals(levelAfter[step - 1], waterLevel(), "after step " + step);
        }
        ItemStack washing = player.m_21205_();
        assertEquals(7, washing.m_41784_().m_128451_("WashProgress"));
        assertEquals(10, washing.m_41720_().m_142158_(washing));
        assertTrue(level.m_8055_(cauldron).m_60713_(Blocks.f_50256_));

        player.m_150109_().selected = 5;
        var dirty = hold(ModItems.DIRTY_JADE.get(), 1);
        // With no water left, a fresh dirty jade in slot 5 passes and gets no WashProgress tag.
        assertEquals(InteractionResult.PASS, click(cauldron, Direction.UP)); // the empty cauldron washes nothing
        assertFalse(dirty.m_41784_().m_128441_("WashProgress"));

        player.m_150109_().selected = 0;
        water(3);
        // The block at progress 7 needs steps 8 and 9; neither uses water, so the refilled
        // cauldron stays at 3 and the jade block item takes the stack's place.
        click(cauldron, Direction.UP);
        click(cauldron, Direction.UP);
        assertSame(ModBlocks.BLOCK_OF_JADE.get().m_5456_(), player.m_21205_().m_41720_());
        assertEquals(3, waterLevel());
        var fresh = new ItemStack(ModBlocks.BLOCK_OF_DIRTY_JADE.get());
        assertEquals(64, fresh.getMaxStackSize());
        assertFalse(fresh.m_41720_().m_142522_(fresh) || fresh.m_41782_());
    }

    @Test
    void otherItemsAndOtherBlocksPassThrough() {
        water(3);
        // An item that can't be washed passes and uses no water; then dirty jade against a block
        // other than a water cauldron passes without being split or tagged.
        var stick = hold(Items.STICK, 4);
        assertEquals(InteractionResult.PASS, click(cauldron, Direction.UP));
        assertEquals(3, waterLevel());
        set(cauldron, Blocks.f_50256_.m_49966_());
        var dirty = hold(ModItems.DIRTY_JADE.get(), 4);
        assertEquals(InteractionResult.PASS, click(cauldron, Direction.UP));
        assertEquals(4, stick.m_41613_());
        assertEquals(4, dirty.m_41613_());
        assertFalse(dirty.m_41784_().m_128441_("WashProgress"));
    }
}
