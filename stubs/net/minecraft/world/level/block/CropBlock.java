// Stand-in of Minecraft's CropBlock: one random tick raises its age by one; it stands where the block below sustains it.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.common.IPlantable;

public class CropBlock extends Block implements IPlantable {
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 7);

    public CropBlock(Properties properties) { super(properties); }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    /**
     * Each random tick adds one age, up to 7, without Minecraft's light check and growth chance
     * roll.
     */
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = state.m_61143_(AGE);
        if (age < 7) level.m_7731_(pos, state.m_61124_(AGE, age + 1), 2);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.m_121945_(Direction.DOWN);
        BlockState soil = level.m_8055_(below);
        return soil.m_60734_().canSustainPlant(soil, level, below, Direction.UP, this);
    }
}
