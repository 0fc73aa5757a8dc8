// Stand-in of Minecraft's Blocks: the vanilla blocks the mod and its tests use.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = new Block(Properties.m_284310_());
    public static final Block STONE = new Block(Properties.m_284310_());
    public static final Block OAK_LOG = new RotatedPillarBlock(Properties.m_284310_());
    public static final Block WHEAT = new CropBlock(Properties.m_284310_().m_60910_().m_60977_());
    public static final Block f_50093_ = new FarmBlock(Properties.m_284310_().m_60977_());
    public static final Block f_50256_ = new Block(Properties.m_284310_());
    public static final Block f_152476_ = new LayeredCauldronBlock(Properties.m_284310_());
    public static final Block f_50262_ = new Block(Properties.m_284310_().m_60910_());
    public static final Block f_50264_ = new Block(Properties.m_284310_().m_60999_());
    public static final Block f_50268_ = new Block(Properties.m_284310_().m_60999_());
    public static final Block f_50578_ = new Block(Properties.m_284310_().m_60955_());

    static {
        // Tags are fixed in code here, while Minecraft fills block tags from loaded data packs.
        OAK_LOG.tags.add(BlockTags.f_13106_);
        STONE.tags.add(BlockTags.f_144266_);
    }
}
