/*
 * Checks that each of the mod's two custom advancements is completed only for the player whose
 * action fires it. The ModTest base supplies a level, a main player and helpers. set places a
 * block, hold puts a stack of a given count in the selected hand, click uses that hand on a block
 * face, and player creates another player at given coordinates.
 */
package net.vallano.jadeitemod;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.vallano.jadeitemod.block.ModBlocks;
import net.vallano.jadeitemod.item.ModItems;

class AdvancementTest extends ModTest {
    /**
     * These are the ids of the two advancements; each test also checks that the other one stays
     * incomplete.
     */
    private static final ResourceLocation UPGRADE = new ResourceLocation("jadeite_mod", "upgrade_farmland"),
            STAND = new ResourceLocation("jadeite_mod", "put_something_in_stand");
    private final BlockPos pos = new BlockPos(1, 0, 1);

    @Test
    void upgradingFarmlandCompletesItsAdvancementForThatPlayerOnly() {
        // A second player, standing apart, shows that the trigger counts only for the player who
        // acted.
        var other = player(3, 0, 0);
        set(pos, Blocks.f_50093_.m_49966_());
        hold(ModItems.JADEITE_BONE_MEAL.get(), 1);
        assertFalse(player.getAdvancements().isDone(UPGRADE));
        click(pos, Direction.UP);
        assertTrue(player.getAdvancements().isDone(UPGRADE));
        assertFalse(other.getAdvancements().isDone(UPGRADE));
        assertFalse(player.getAdvancements().isDone(STAND));
    }

    @Test
    void puttingSomethingOnAStandCompletesItsAdvancementAndTakingItBackNothingNew() {
        set(pos, ModBlocks.STAND_BLOCKS.get("green").get().m_49966_());
        // A count of zero leaves the hand empty, so clicking the empty stand passes and must not
        // fire the trigger.
        hold(ModItems.JADE.get(), 0);
        click(pos, Direction.UP);
        assertFalse(player.getAdvancements().isDone(STAND));
        hold(ModItems.JADE.get(), 1);
        click(pos, Direction.UP);
        assertTrue(player.getAdvancements().isDone(STAND));
        var other = player(3, 0, 0);
        // The other player clicks with an empty main hand, which takes the jade off the stand into
        // their first slot without completing the advancement for them.
        other.gameMode.useItemOn(other, level, other.m_21205_(), net.minecraft.world.InteractionHand.MAIN_HAND,
                new net.minecraft.world.phys.BlockHitResult(Direction.UP, pos));
        assertSame(ModItems.JADE.get(), other.m_150109_().items[0].m_41720_());
        assertFalse(other.getAdvancements().isDone(STAND));
        assertFalse(player.getAdvancements().isDone(UPGRADE));
    }
}
