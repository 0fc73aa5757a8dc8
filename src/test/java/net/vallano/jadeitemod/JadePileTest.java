/*
 * Checks the jade pile, whose COUNT holds one to four jade. Using jade on a floor or on a pile
 * adds one; a player's break returns the jade, while any other removal, or a third landing on the
 * pile, breaks it into jade pieces, four per jade. pileOf sets the floor and a pile of the given
 * COUNT directly.
 */
package net.vallano.jadeitemod;

import static net.vallano.jadeitemod.block.custom.JadeItemBlock.COUNT;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.*;
import net.minecraft.world.level.block.Blocks;
import net.vallano.jadeitemod.block.ModBlocks;
import net.vallano.jadeitemod.item.ModItems;

class JadePileTest extends ModTest {
    /**
     * pile is the cell one above floor, where jade lands when the floor's top face is clicked.
     */
    private final BlockPos floor = new BlockPos(5, 0, 5), pile = floor.m_7494_();

    private void pileOf(int count) {
        set(floor, Blocks.STONE.m_49966_());
        set(pile, ModBlocks.JADE_ITEM_BLOCK.get().m_49966_().m_61124_(COUNT, count));
    }

    @Test
    void jadeMakesAPileAndAddsToItUpToFour() {
        set(floor, Blocks.STONE.m_49966_());
        var hand = hold(ModItems.JADE.get(), 10);
        click(floor, Direction.UP);
        assertEquals(1, level.m_8055_(pile).m_61143_(COUNT));
        click(pile, Direction.NORTH); // the pile's own use
        click(floor, Direction.UP); // the cell holding the pile
        click(pile, Direction.UP);
        // Four clicks by three routes each add one jade, taking four of the ten items, so six
        // remain.
        assertEquals(4, level.m_8055_(pile).m_61143_(COUNT));
        assertEquals(6, hand.m_41613_());
        click(floor, Direction.UP); // a full pile takes no more
        assertEquals(4, level.m_8055_(pile).m_61143_(COUNT));
        assertEquals(6, hand.m_41613_());

        set(floor.m_121945_(Direction.EAST), Blocks.STONE.m_49966_());
        click(floor, Direction.EAST); // the cell in front is taken
        assertEquals(6, hand.m_41613_());
        player.setCreative(true);
        // Creative still places a new pile above the east stone but leaves the count at six.
        click(floor.m_121945_(Direction.EAST), Direction.UP);
        assertTrue(level.m_8055_(floor.m_121945_(Direction.EAST).m_7494_()).m_60713_(ModBlocks.JADE_ITEM_BLOCK.get()));
        assertEquals(6, hand.m_41613_());
    }

    @Test
    void aPlayerBreakGivesTheJadeBackAndOtherRemovalsGivePieces() {
        pileOf(3);
        player.f_19789_ = 2;
        // Two landings with the player's f_19789_ at 2 leave the pile standing, and the player's
        // break that follows gives back all three jade and no pieces.
        for (int i = 0; i < 2; i++) ModBlocks.JADE_ITEM_BLOCK.get().m_141947_(level, pile, level.m_8055_(pile), player);
        player.gameMode.destroyBlock(pile);
        assertEquals(3, dropped(ModItems.JADE.get()));
        assertEquals(0, dropped(ModItems.JADE_PIECES.get()));

        pileOf(2);
        ModBlocks.JADE_ITEM_BLOCK.get().m_141947_(level, pile, level.m_8055_(pile), player); // the old landings are gone
        // Still standing after one more landing, so the pile set by pileOf started its landing
        // count afresh.
        assertFalse(level.m_8055_(pile).m_247087_());
        level.m_46961_(pile, true);
        // A removal by the level rather than a player turns COUNT 2 into 8 pieces; the jade total
        // still shows the 3 from the first pile, since dropped sums the whole level.
        assertEquals(8, dropped(ModItems.JADE_PIECES.get()));
        assertEquals(3, dropped(ModItems.JADE.get()));
    }

    @Test
    void aPlayersBreakCountsOnlyForARemovalWithinFourTicks() {
        pileOf(1);
        ModBlocks.JADE_ITEM_BLOCK.get().m_5707_(level, pile, level.m_8055_(pile), player); // a break that removed nothing
        // Five ticks pass, more than the four-tick window, so the earlier player break no longer
        // counts when the pile is removed.
        for (int i = 0; i < 5; i++) level.tickTime();
        level.m_46961_(pile, false);
        assertEquals(1, dropped(ModItems.JADE.get()));
        assertEquals(4, dropped(ModItems.JADE_PIECES.get()));
    }

    @Test
    void theThirdLandingBreaksThePileIntoPiecesOnceAndWalkingCountsNothing() {
        BlockPos at = new BlockPos(40, 1, 40);
        set(at, ModBlocks.JADE_ITEM_BLOCK.get().m_49966_().m_61124_(COUNT, 3));
        player.f_19789_ = 2;
        for (int i = 0; i < 2; i++) ModBlocks.JADE_ITEM_BLOCK.get().m_141947_(level, at, level.m_8055_(at), player);
        player.f_19789_ = 0;
        // With f_19789_ at 0 the call counts as walking, not as a landing, so the pile stays.
        ModBlocks.JADE_ITEM_BLOCK.get().m_141947_(level, at, level.m_8055_(at), player);
        assertFalse(level.m_8055_(at).m_247087_());
        player.f_19789_ = 0.6F;
        // At 0.6 the call is the third landing, which breaks COUNT 3 into 12 pieces, and the total
        // shows those pieces were dropped just once.
        ModBlocks.JADE_ITEM_BLOCK.get().m_141947_(level, at, level.m_8055_(at), player);
        assertTrue(level.m_8055_(at).m_247087_());
        assertEquals(12, dropped(ModItems.JADE_PIECES.get()));
    }

    @Test
    void pickBlockGivesJade() {
        pileOf(2);
        assertSame(ModItems.JADE.get(), ModBlocks.JADE_ITEM_BLOCK.get().getCloneItemStack(level.m_8055_(pile), null, level, pile, player).m_41720_());
    }
}
