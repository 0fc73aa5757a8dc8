/*
 * Checks jadeite farmland. Jadeite bone meal turns a block of the vanilla farmland type into
 * jadeite farmland while keeping its moisture. A crop on it gains growth when the soil gets one
 * random tick, and it keeps crops alive as the vanilla block does. Breaking it drops the block
 * only in survival. The base ModTest supplies the level, the player and the set, hold, click and
 * dropped helpers.
 */
package net.vallano.jadeitemod;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.block.*;
import net.vallano.jadeitemod.block.ModBlocks;
import net.vallano.jadeitemod.item.ModItems;

class FarmlandTest extends ModTest {
    /**
     * The crop position is the block directly above the soil.
     */
    private final BlockPos soil = new BlockPos(0, 0, 0), crop = soil.m_7494_();

    @Test
    void jadeiteBoneMealUpgradesFarmlandKeepingItsMoisture() {
        var hand = hold(ModItems.JADEITE_BONE_MEAL.get(), 5);
        // Moisture values 7 and 3 both survive the upgrade; each upgrade uses one bone meal, so 5
        // becomes 3.
        for (int moisture : new int[]{7, 3}) {
            set(soil, Blocks.f_50093_.m_49966_().m_61124_(FarmBlock.MOISTURE, moisture));
            click(soil, Direction.UP);
            assertTrue(level.m_8055_(soil).m_60713_(ModBlocks.JADEITE_FARMLAND.get()));
            assertEquals(moisture, level.m_8055_(soil).m_61143_(FarmBlock.MOISTURE));
        }
        assertEquals(3, hand.m_41613_());

        set(soil, Blocks.STONE.m_49966_());
        // Stone can't be upgraded, so the bone meal passes and is not used.
        assertEquals(InteractionResult.PASS, click(soil, Direction.UP));
        assertTrue(level.m_8055_(soil).m_60713_(Blocks.STONE));
        // A creative player's upgrade leaves the count at 3.
        player.setCreative(true);
        set(soil, Blocks.f_50093_.m_49966_());
        click(soil, Direction.UP);
        assertEquals(3, hand.m_41613_());
    }

    private int ageAfterOneSoilTick(Block soilBlock) {
        set(soil, soilBlock.m_49966_());
        set(crop, Blocks.WHEAT.m_49966_());
        // Ticks the soil block once with the level's random source; wheat starts at age 0, so the
        // returned age is the growth that one tick gave.
        soilBlock.m_213898_(level.m_8055_(soil), level, soil, level.f_46441_);
        return level.m_8055_(crop).m_61143_(CropBlock.AGE);
    }

    @Test
    void aCropOnJadeiteFarmlandGetsFourExtraTicksAndOnFarmlandNone() {
        assertEquals(4, ageAfterOneSoilTick(ModBlocks.JADEITE_FARMLAND.get()));
        // On the vanilla block, one soil tick leaves the wheat at age 0.
        assertEquals(0, ageAfterOneSoilTick(Blocks.f_50093_));
    }

    @Test
    void jadeiteFarmlandSustainsCropsLikeFarmland() {
        for (Block soilBlock : new Block[]{ModBlocks.JADEITE_FARMLAND.get(), Blocks.f_50093_, Blocks.STONE}) {
            set(soil, soilBlock.m_49966_());
            // Wheat's survival check must be true on both farmlands and false on stone.
            assertEquals(soilBlock != Blocks.STONE, Blocks.WHEAT.m_7898_(Blocks.WHEAT.m_49966_(), level, crop));
        }
    }

    @Test
    void aSurvivalBreakDropsTheFarmlandAndACreativeOneNothing() {
        set(soil, ModBlocks.JADEITE_FARMLAND.get().m_49966_());
        player.gameMode.destroyBlock(soil);
        assertEquals(1, dropped(ModBlocks.JADEITE_FARMLAND.get().m_5456_()));
        set(soil, ModBlocks.JADEITE_FARMLAND.get().m_49966_());
        player.setCreative(true);
        player.gameMode.destroyBlock(soil);
        // The count of dropped items adds up across both breaks, so it staying at 1 shows the
        // creative break dropped nothing.
        assertEquals(1, dropped(ModBlocks.JADEITE_FARMLAND.get().m_5456_()));
    }
}
