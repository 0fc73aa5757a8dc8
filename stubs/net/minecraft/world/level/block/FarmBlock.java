// Stand-in of Minecraft's class.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * No random tick here, so moisture stays put, unlike Minecraft's farmland.
 */
public class FarmBlock extends Block {
    public static final IntegerProperty MOISTURE = IntegerProperty.m_61631_("moisture", 0, 7);

    public FarmBlock(Properties properties) { super(properties); }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(MOISTURE);
    }
}
