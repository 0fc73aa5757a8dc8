/*
 * Builds, during data generation, a biome modifier that adds the placed jade schist feature to
 * every biome in one biome tag at the underground ores step. bootstrap gets placed features and
 * biomes from the context, and the placed feature comes from
 * ModPlacedFeatures.JADE_SCHIST_PLACED_KEY.
 */
package net.vallano.jadeitemod.worldgen;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomeModifiers {
    public static final ResourceKey<BiomeModifier> ADD_JADE_SCHIST = resourceKey("add_jade_schist");

    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        HolderGetter<PlacedFeature> placedFeatures = context.m_255420_(Registries.f_256988_);
        HolderGetter<Biome> biomes = context.m_255420_(Registries.f_256952_);

        // The holder set wraps the single placed feature reference, and the biomes come from a tag
        // lookup, so the biomes affected follow the tag's contents.
        context.m_255272_(ADD_JADE_SCHIST, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.JADE_SCHIST_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));
    }

    /**
     * Makes a key in the Forge biome modifier registry, so add_jade_schist becomes
     * jadeite_mod:add_jade_schist.
     */
    private static ResourceKey<BiomeModifier> resourceKey(String name) {
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("jadeite_mod", name));
    }
}
