/*
 * Builds, during data generation, an ore feature that places jade schist in place of blocks
 * matching one block tag. bootstrap builds the replacement targets, wraps them in an
 * OreConfiguration and registers the result under OVERWORLD_JADE_SCHIST_KEY through the generic
 * register helper. The key is public, so placed features can point at it.
 */
package net.vallano.jadeitemod.worldgen;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.vallano.jadeitemod.block.ModBlocks;

public class ModConfiguredFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> OVERWORLD_JADE_SCHIST_KEY = resourceKey("jade_schist");

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // Only blocks in this tag can be replaced, and blocks outside it in the vein's path stay
        // as they are.
        RuleTest stoneReplaceable = new TagMatchTest(BlockTags.f_144266_);

        // Pairs the tag test with the jade schist block's default state, and get() requires that
        // ModBlocks.JADE_SCHIST is already registered when bootstrap runs.
        List<OreConfiguration.TargetBlockState> overworldJadeSchists = List.of(
                OreConfiguration.m_161021_(stoneReplaceable, ModBlocks.JADE_SCHIST.get().m_49966_()));

        // The 5 is the OreConfiguration size, which limits how many blocks one vein can place.
        register(context, OVERWORLD_JADE_SCHIST_KEY, Feature.f_65731_, new OreConfiguration(overworldJadeSchists, 5));
    }

    public static ResourceKey<ConfiguredFeature<?, ?>> resourceKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("jadeite_mod", name));
    }

    /**
     * The generic bounds tie the configuration type to the feature type, so a mismatched feature
     * and configuration do not compile.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstapContext<ConfiguredFeature<?, ?>> context,
                                                                                         ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC configuration) {
        context.m_255272_(key, new ConfiguredFeature<>(feature, configuration));
    }
}
