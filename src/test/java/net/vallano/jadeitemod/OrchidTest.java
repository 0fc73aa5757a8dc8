/*
 * Checks the orchid: it is placed only on the four sides of a log, facing away from it, grows in
 * AGE from 0 to 2 by random ticks or bone meal, and drops more at full age. orchidAt sets a log
 * with an east-facing orchid of the given age directly.
 */
package net.vallano.jadeitemod;

import static net.vallano.jadeitemod.block.custom.OrchidBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.vallano.jadeitemod.block.ModBlocks;
import net.vallano.jadeitemod.item.ModItems;

class OrchidTest extends ModTest {
    /**
     * The log sits at (0,1,0) and the orchid cell east of it at (1,1,0).
     */
    private final BlockPos log = new BlockPos(0, 1, 0), east = log.m_121945_(Direction.EAST);
    private final Block orchid = ModBlocks.ORCHID_BLOCK.get();

    private int age() {
        return level.m_8055_(east).m_61143_(AGE);
    }

    private void orchidAt(int age) {
        set(log, Blocks.OAK_LOG.m_49966_());
        set(east, orchid.m_49966_().m_61124_(f_54117_, Direction.EAST).m_61124_(AGE, age));
    }

    @Test
    void placedFacingOutOfTheSidesOfALogOnly() {
        set(log, Blocks.OAK_LOG.m_49966_());
        set(new BlockPos(5, 1, 0), Blocks.STONE.m_49966_());
        var hand = hold(ModItems.ORCHID.get(), 10);
        for (Direction side : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
            assertEquals(InteractionResult.SUCCESS, click(log, side));
            // Each side click puts an orchid in the next cell, facing the clicked side.
            assertEquals(side, level.m_8055_(log.m_121945_(side)).m_61143_(f_54117_));
        }
        assertEquals(InteractionResult.FAIL, click(log, Direction.UP));
        assertEquals(InteractionResult.FAIL, click(log, Direction.EAST)); // the cell is taken
        assertEquals(InteractionResult.FAIL, click(new BlockPos(5, 1, 0), Direction.EAST));
        // Four placements take four of the ten items; the three refused clicks take none.
        assertEquals(6, hand.m_41613_());
        assertSame(SHAPE_EAST, orchid.m_5940_(level.m_8055_(east), level, east, CollisionContext.empty()));
        // Paired with the east cell's position, the north orchid's state still gives SHAPE_NORTH,
        // so the shape follows the state's facing.
        assertSame(SHAPE_NORTH, orchid.m_5940_(level.m_8055_(log.m_121945_(Direction.NORTH)), level, east, CollisionContext.empty()));
        assertSame(ModItems.ORCHID.get(), orchid.getCloneItemStack(level.m_8055_(east), null, level, east, player).m_41720_());
    }

    @Test
    void growsOneAgeAtATimeToTwoByRandomTicksAndBoneMeal() {
        orchidAt(0);
        RandomSource random = RandomSource.create(7);
        int ticks = 0;
        // Random ticks run until the age first changes, counting them; the seeded source makes
        // that count repeat.
        for (; age() == 0; ticks++) orchid.m_213898_(level.m_8055_(east), level, east, random);
        assertEquals(1, age());
        assertTrue(ticks > 1); // a one-in-ten chance, not every tick
        // 200 more ticks reach age 2 and leave it there.
        for (int i = 0; i < 200; i++) orchid.m_213898_(level.m_8055_(east), level, east, random);
        assertEquals(2, age());

        orchidAt(0);
        ItemStack boneMeal = new ItemStack(Items.BONE_MEAL, 5);
        assertTrue(BoneMealItem.growCrop(boneMeal, level, east));
        assertEquals(1, age());
        assertTrue(BoneMealItem.growCrop(boneMeal, level, east));
        // At age 2 bone meal fails, and only the two successful uses took meal, leaving 3 of 5.
        assertFalse(BoneMealItem.growCrop(boneMeal, level, east));
        assertEquals(2, age());
        assertEquals(3, boneMeal.m_41613_());
        assertEquals(0, dropped(ModItems.ORCHID.get()));
    }

    @Test
    void dropsOneBelowFullAgeAndTwoOrThreeAtItUnlessCreative() {
        orchidAt(0);
        player.gameMode.destroyBlock(east);
        assertEquals(1, dropped(ModItems.ORCHID.get()));
        orchidAt(2);
        player.gameMode.destroyBlock(east);
        int total = dropped(ModItems.ORCHID.get());
        // Full age adds 2 or 3 to the one already dropped, since dropped counts the whole level,
        // so the total is 3 or 4.
        assertTrue(total == 3 || total == 4);
        orchidAt(2);
        player.setCreative(true);
        player.gameMode.destroyBlock(east);
        // The creative player's break adds no drop.
        assertEquals(total, dropped(ModItems.ORCHID.get()));

        orchidAt(0);
        player.gameMode.destroyBlock(log); // the orchid pops off with its drop
        assertTrue(level.m_8055_(east).m_247087_());
        // The orchid drops even though the player is still creative, so its drop comes from losing
        // the log, not from the player's break.
        assertEquals(total + 1, dropped(ModItems.ORCHID.get()));
    }
}
