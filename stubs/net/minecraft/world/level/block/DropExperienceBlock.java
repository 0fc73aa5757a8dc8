// Stand-in of Minecraft's DropExperienceBlock; the host drops no experience.
package net.minecraft.world.level.block;

import net.minecraft.util.valueproviders.UniformInt;

public class DropExperienceBlock extends Block {
    /**
     * xpRange is ignored here.
     */
    public DropExperienceBlock(Properties properties, UniformInt xpRange) { super(properties); }
}
