// Stand-in of Minecraft's class.
package net.minecraft.world.item.context;

import net.minecraft.core.*;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos placePos;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43723_(), context.m_43722_(), context.hit);
        BlockPos clicked = context.m_8083_();
        this.placePos = m_43725_().m_8055_(clicked).m_247087_() ? clicked : clicked.m_121945_(m_43719_());
    }

    @Override public BlockPos m_8083_() { return placePos; }
    public Direction m_7820_() { return m_43723_().getDirection(); }
}
