// Stand-in of Minecraft's class.
package net.minecraft.tags;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13106_ = tag("logs");
    public static final TagKey<Block> f_144266_ = tag("stone_ore_replaceables");

    private static TagKey<Block> tag(String name) {
        return TagKey.create(ResourceKey.createRegistryKey(new ResourceLocation("block")), new ResourceLocation(name));
    }
}
