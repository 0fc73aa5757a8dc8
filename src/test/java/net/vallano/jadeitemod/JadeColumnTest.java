/*
 * Checks the jade column's axis, part, end type and corner as a player places and breaks columns.
 * Tests set cells directly, place columns by clicking faces with columns in hand, and compare the
 * string that column() joins. Placement picks the axis, runs along that axis pick the part, and a
 * full two-by-two of parallel columns connects with a corner for each cell.
 */
package net.vallano.jadeitemod;

import static net.vallano.jadeitemod.block.custom.JadeColumnBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.vallano.jadeitemod.block.ModBlocks;

class JadeColumnTest extends ModTest {
    private BlockState at(int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z));
    }

    /** axis, part, end type and corner, as "y single solo nw" */
    private String column(int x, int y, int z) {
        BlockState s = at(x, y, z);
        return String.join(" ", s.m_61143_(f_55923_).m_7912_(), s.m_61143_(PART).m_7912_(), s.m_61143_(END_TYPE).m_7912_(), s.m_61143_(CORNER).m_7912_());
    }

    /**
     * Clicks the top of the cell below, so the column lands at (x, y, z) itself; that lower cell
     * must hold a block, such as the floor at y = -1.
     */
    private void placeOnTop(int x, int y, int z) {
        click(new BlockPos(x, y - 1, z), Direction.UP);
    }

    /**
     * Stone covers x and z from -3 to 3 at y = -1, 49 cells; with group true, four default columns
     * are set, not placed by the player, at x and z 0 to 1 on y = 0.
     */
    private void floorAndGroup(boolean group) {
        for (int x = -3; x <= 3; x++) for (int z = -3; z <= 3; z++) set(new BlockPos(x, -1, z), Blocks.STONE.m_49966_());
        if (group) for (int x = 0; x < 2; x++) for (int z = 0; z < 2; z++) set(new BlockPos(x, 0, z), ModBlocks.JADE_COLUMN.get().m_49966_());
    }

    @Test
    void placementTakesTheAxisFromTheFaceThePlayerAndTheClickedColumn() {
        floorAndGroup(false);
        hold(ModBlocks.JADE_COLUMN.get(), 64);
        placeOnTop(0, 0, 2);
        assertEquals("y single solo nw", column(0, 0, 2));
        player.setYRot(90); // facing west
        // The south face of the upright column at (0,0,2) puts the new one at (0,0,3), and with
        // the player turned west it lies along x.
        click(new BlockPos(0, 0, 2), Direction.SOUTH);
        assertEquals("x single solo nw", column(0, 0, 3));
        player.setYRot(180); // facing north: the end face of an X column still continues X
        click(new BlockPos(0, 0, 3), Direction.EAST);
        assertEquals("x top solo nw", column(1, 0, 3));
        // The south face of an x column is a side, not an end, so the column at (1,0,4) does not
        // join the run and lies along z.
        click(new BlockPos(1, 0, 3), Direction.SOUTH);
        assertEquals("z single solo nw", column(1, 0, 4));
    }

    @Test
    void partFollowsTheRunAlongTheAxisAsColumnsComeAndGo() {
        hold(ModBlocks.JADE_COLUMN.get(), 64);
        player.setYRot(-90); // facing east
        set(new BlockPos(-1, 0, 0), Blocks.STONE.m_49966_());
        // Each click hits the east face of the block placed before it, so columns appear at x = 0,
        // 1 and 2; the stone at x = -1 is the first click's target.
        for (int x = -1; x < 2; x++) click(new BlockPos(x, 0, 0), Direction.EAST);
        assertEquals("x bottom solo nw", column(0, 0, 0));
        assertEquals("x middle solo nw", column(1, 0, 0));
        assertEquals("x top solo nw", column(2, 0, 0));
        // Breaking the middle column splits the run of three into two lone ones.
        player.gameMode.destroyBlock(new BlockPos(1, 0, 0));
        assertEquals("x single solo nw", column(0, 0, 0));
        assertEquals("x single solo nw", column(2, 0, 0));
    }

    @Test
    void fourParallelColumnsConnectWithTheirCornersAndFallBackWhenOneGoes() {
        floorAndGroup(false);
        hold(ModBlocks.JADE_COLUMN.get(), 64);
        placeOnTop(0, 0, 0);
        placeOnTop(1, 0, 0);
        placeOnTop(0, 0, 1);
        assertEquals("y single solo nw", column(0, 0, 0));
        placeOnTop(1, 0, 1);
        // Only the fourth column completes the two-by-two, and then each cell takes the corner of
        // its place, with smaller z as north and smaller x as west, so (1,0,0) is ne and (0,0,1)
        // is sw.
        assertEquals("y single connected nw", column(0, 0, 0));
        assertEquals("y single connected ne", column(1, 0, 0));
        assertEquals("y single connected sw", column(0, 0, 1));
        assertEquals("y single connected se", column(1, 0, 1));
        placeOnTop(2, 0, 0); // a lone neighbour leaves the group's corners as they are
        assertEquals("y single connected ne", column(1, 0, 0));
        assertEquals("y single solo nw", column(2, 0, 0));
        player.gameMode.destroyBlock(new BlockPos(1, 0, 1));
        assertEquals("y single solo nw", column(0, 0, 0));
        assertEquals("y single solo nw", column(1, 0, 0));
    }

    @Test
    void anXGroupUsesUpAsItsNorth() {
        player.setYRot(-90);
        hold(ModBlocks.JADE_COLUMN.get(), 64);
        for (int y = 0; y < 2; y++) for (int z = 0; z < 2; z++) {
            set(new BlockPos(-1, y, z), Blocks.STONE.m_49966_());
            click(new BlockPos(-1, y, z), Direction.EAST);
        }
        // Seen along x, higher y counts as north and smaller z as west, so the upper cell at z = 0
        // is nw and the lower one at z = 1 is se.
        assertEquals("x single connected nw", column(0, 1, 0));
        assertEquals("x single connected se", column(0, 0, 1));
    }

    @Test
    void extendingAConnectedGroupFillsTheLayerInSurvivalOneItemACell() {
        floorAndGroup(true);
        var hand = hold(ModBlocks.JADE_COLUMN.get(), 4);
        placeOnTop(1, 1, 1);
        // Four items fill the four cells above the group at one item each; the new layer becomes
        // the top of each run and the set group below becomes the bottom.
        assertEquals(0, hand.m_41613_());
        assertEquals("y top connected nw", column(0, 1, 0));
        assertEquals("y top connected se", column(1, 1, 1));
        assertEquals("y bottom connected ne", column(1, 0, 0));
    }

    @Test
    void tooFewItemsOrSneakingPlaceOneColumnAndCreativeFillsForFree() {
        floorAndGroup(true);
        var hand = hold(ModBlocks.JADE_COLUMN.get(), 3);
        // Three items are fewer than the four cells of the layer, so only the clicked cell is
        // filled and one item is used.
        placeOnTop(0, 1, 0);
        assertEquals(2, hand.m_41613_());
        assertTrue(at(1, 1, 0).m_247087_() && at(0, 1, 1).m_247087_() && at(1, 1, 1).m_247087_());

        hand = hold(ModBlocks.JADE_COLUMN.get(), 10);
        player.setShiftKeyDown(true);
        placeOnTop(0, 2, 0);
        assertEquals(9, hand.m_41613_());
        assertTrue(at(1, 2, 0).m_247087_());

        player.setShiftKeyDown(false);
        player.setCreative(true);
        player.gameMode.destroyBlock(new BlockPos(0, 2, 0));
        player.gameMode.destroyBlock(new BlockPos(0, 1, 0));
        // Creative fills the whole layer again without taking items, so the count stays at 9 and
        // (1,1,1) ends as the se corner of a connected top.
        placeOnTop(0, 1, 0);
        assertEquals(9, hand.m_41613_());
        assertEquals("y top connected se", column(1, 1, 1));
    }
}
