/*
 * Builds the placed-feature entries for world generation. bootstrap resolves the configured ore by
 * its key through the context's lookup and registers it with its placement rules under a key in
 * the jadeite_mod namespace. Because the reference goes through the configured-feature registry,
 * that registry must be bootstrapped in the same registry set, before this one.
 */
package net.vallano.jadeitemod.worldgen;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

/**
 * Places the configured jade schist ore of ModConfiguredFeatures; the biome modifier adds it by
 * this key.
 */
public class ModPlacedFeatures {
    /**
     * Public so the biome modifier can name this placed feature; its id is
     * jadeite_mod:jade_schist_placed.
     */
    public static final ResourceKey<PlacedFeature> JADE_SCHIST_PLACED_KEY = resourceKey("jade_schist_placed");

    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        // m_255043_ returns a holder by key rather than the feature value, so the placed feature
        // is written with a reference to the configured feature's id.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.m_255420_(Registries.f_256911_);

        // A rare ore: 4 veins a chunk, spread across it, at uniform heights from -64 to 32.
        register(context, JADE_SCHIST_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.OVERWORLD_JADE_SCHIST_KEY),
                List.of(CountPlacement.m_191628_(4),
                        InSquarePlacement.m_191715_(),
                        HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(32)),
                        BiomeFilter.m_191561_()));
    }

    /**
     * Every key shares the mod namespace; for example, "jade_schist_placed" becomes
     * jadeite_mod:jade_schist_placed in the placed-feature registry.
     */
    private static ResourceKey<PlacedFeature> resourceKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("jadeite_mod", name));
    }

    private static void register(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key,
                                 Holder<ConfiguredFeature<?, ?>> configuration, List<PlacementModifier> modifiers) {
        // List.copyOf makes an unmodifiable copy, so a later change to the caller's list cannot
        // alter the registered feature.
        context.m_255272_(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }
}
