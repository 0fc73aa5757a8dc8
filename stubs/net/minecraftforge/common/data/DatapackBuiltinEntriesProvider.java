// Stand-in of Forge's DatapackBuiltinEntriesProvider: writes the mod's data-driven registry entries in the game's JSON format.
package net.minecraftforge.common.data;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import com.google.gson.*;

import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    /**
     * The vanilla registry lookup is ignored here, while Forge builds the entries on top of it so
     * that references to existing entries resolve.
     */
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.builder = builder;
        this.modIds = modIds;
    }

    @Override
    public void run() throws IOException {
        for (Map.Entry<ResourceKey<?>, Object> e : builder.build().entrySet()) {
            ResourceLocation registry = e.getKey().registry(), id = e.getKey().location();
            if (!modIds.contains(id.getNamespace())) continue;
            String folder = registry.getNamespace().equals("minecraft") ? registry.getPath() : registry.getNamespace() + "/" + registry.getPath();
            DataProvider.saveStable(json(e.getValue()), output.getOutputFolder().resolve("data/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json"));
        }
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            json.add((String) keysAndValues[i], v instanceof String s ? new JsonPrimitive(s) : v instanceof Number n ? new JsonPrimitive(n) : json(v));
        }
        return json;
    }

    private static JsonElement json(Object value) {
        if (value instanceof JsonElement element) return element;
        if (value instanceof List<?> list) {
            JsonArray array = new JsonArray();
            list.forEach(v -> array.add(json(v)));
            return array;
        }
        if (value instanceof Holder.Reference<?> ref) return new JsonPrimitive(ref.key().location().toString());
        if (value instanceof HolderSet.Named<?> named) return new JsonPrimitive("#" + named.key().location());
        if (value instanceof HolderSet.Direct<?> direct) return json(direct.contents().size() == 1 ? direct.contents().get(0) : direct.contents());
        if (value instanceof ConfiguredFeature<?, ?> f) return obj("type", f.feature().id(), "config", f.config());
        if (value instanceof OreConfiguration ore) return obj("discard_chance_on_air_exposure", ore.discardChanceOnAirExposure(), "size", ore.size(),
                "targets", ore.targetStates());
        // Only the block name is written here, so the state's property values are lost, while
        // Minecraft's state codec also writes a Properties object for a block that has properties.
        if (value instanceof OreConfiguration.TargetBlockState t) return obj("target", t.target(),
                "state", obj("Name", ForgeRegistries.BLOCKS.getKey(t.state().m_60734_()).toString()));
        if (value instanceof TagMatchTest test) return obj("predicate_type", "minecraft:tag_match", "tag", test.tag().location().toString());
        if (value instanceof PlacedFeature placed) return obj("feature", placed.feature(), "placement", placed.placement());
        if (value instanceof CountPlacement count) return obj("type", "minecraft:count", "count", count.count());
        if (value instanceof InSquarePlacement) return obj("type", "minecraft:in_square");
        if (value instanceof HeightRangePlacement range) return obj("type", "minecraft:height_range", "height", obj("type", "minecraft:uniform",
                "min_inclusive", obj("absolute", range.minInclusive().absolute()), "max_inclusive", obj("absolute", range.maxInclusive().absolute())));
        if (value instanceof BiomeFilter) return obj("type", "minecraft:biome");
        if (value instanceof ForgeBiomeModifiers.AddFeaturesBiomeModifier m) return obj("type", "forge:add_features", "biomes", m.biomes(),
                "features", m.features(), "step", m.step().name().toLowerCase(Locale.ROOT));
        // A type with no case here throws, while Minecraft encodes any registry entry through that
        // registry's codec.
        throw new IllegalArgumentException("No data format for " + value);
    }
}
