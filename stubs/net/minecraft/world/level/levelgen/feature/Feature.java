// Stand-in of Minecraft's class.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.*;

public record Feature<FC extends FeatureConfiguration>(String id) {
    public static final Feature<OreConfiguration> f_65731_ = new Feature<>("minecraft:ore");
}
