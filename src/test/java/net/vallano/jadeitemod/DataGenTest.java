/*
 * Runs the mod's data generation into a temporary folder and compares it with the files committed
 * under src/generated/resources. A change to a provider therefore fails this test until the
 * committed copy is regenerated. It first checks that both trees hold the same relative paths with
 * identical text, and that there are 19 files. It then parses chosen files as JSON to pin down
 * their content regardless of formatting.
 */
package net.vallano.jadeitemod;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonParser;

import standin.Launcher;

class DataGenTest {
    /**
     * JUnit gives each test a fresh empty folder and deletes it afterwards.
     */
    @TempDir
    Path out;

    private static List<Path> files(Path root) throws Exception {
        try (Stream<Path> files = Files.walk(root)) {
            // Paths are made relative to their root and sorted, so the two trees compare by name
            // whatever the walk order.
            return files.filter(Files::isRegularFile).map(root::relativize).sorted().toList();
        }
    }

    private void assertJson(String expected, String path) throws Exception {
        // Both sides are parsed, so the comparison is of JSON structure and ignores key order and
        // whitespace; the lenient parser accepts the unquoted keys and single quotes in the
        // expected strings.
        assertEquals(JsonParser.parseString(expected), JsonParser.parseString(Files.readString(out.resolve(path))), path);
    }

    @Test
    void generationWritesTheCommittedModelsLootModifiersAndOre() throws Exception {
        Launcher.load();
        Launcher.runData(out);
        Path committed = Path.of("src/generated/resources");
        assertEquals(files(committed), files(out));
        for (Path f : files(out)) assertEquals(Files.readString(committed.resolve(f)), Files.readString(out.resolve(f)), f.toString());
        // The 19 files are 12 for the four cube blocks (block state, block model and item model
        // each), 4 loot modifier files and 3 worldgen files.
        assertEquals(19, files(out).size());

        for (String block : new String[]{"chiseled_jade_block", "block_of_jade", "block_of_dirty_jade", "jade_schist"}) {
            String model = "'jadeite_mod:block/" + block + "'";
            // Each cube block has one variant, a cube_all model textured with the block's own
            // texture, and an item model whose parent is the block model.
            assertJson("{variants:{'':{model:" + model + "}}}", "assets/jadeite_mod/blockstates/" + block + ".json");
            assertJson("{parent:'minecraft:block/cube_all',textures:{all:" + model + "}}", "assets/jadeite_mod/models/block/" + block + ".json");
            assertJson("{parent:" + model + "}", "assets/jadeite_mod/models/item/" + block + ".json");
        }
        // replace:false adds the three modifiers to the global list instead of replacing what
        // others put there.
        assertJson("{replace:false,entries:['jadeite_mod:elder_guardian_eye_drop','jadeite_mod:dirty_jade_from_common','jadeite_mod:dirty_jade_from_rare']}",
                "data/forge/loot_modifiers/global_loot_modifiers.json");
        assertJson("{type:'jadeite_mod:add_item',conditions:[{condition:'forge:loot_table_id',loot_table_id:'minecraft:entities/elder_guardian'}],"
                + "item:'jadeite_mod:elder_guardian_eye'}", "data/jadeite_mod/loot_modifiers/elder_guardian_eye_drop.json");
        // The rare trail-ruins table uses the replacing suspicious-gravel modifier, not add_item.
        assertJson("{type:'jadeite_mod:add_sus_gravel_item',conditions:[{condition:'forge:loot_table_id',loot_table_id:'minecraft:archaeology/trail_ruins_rare'}],"
                + "item:'jadeite_mod:dirty_jade'}", "data/jadeite_mod/loot_modifiers/dirty_jade_from_rare.json");
        assertJson("{type:'minecraft:ore',config:{size:5,discard_chance_on_air_exposure:0.0,targets:[{target:{predicate_type:'minecraft:tag_match',"
                + "tag:'minecraft:stone_ore_replaceables'},state:{Name:'jadeite_mod:jade_schist'}}]}}", "data/jadeite_mod/worldgen/configured_feature/jade_schist.json");
        // This matches ModPlacedFeatures: a count of 4, in_square, a uniform height from -64 to
        // 32, and the biome filter, in that order.
        assertJson("{feature:'jadeite_mod:jade_schist',placement:[{type:'minecraft:count',count:4},{type:'minecraft:in_square'},"
                + "{type:'minecraft:height_range',height:{type:'minecraft:uniform',min_inclusive:{absolute:-64},max_inclusive:{absolute:32}}},"
                + "{type:'minecraft:biome'}]}", "data/jadeite_mod/worldgen/placed_feature/jade_schist_placed.json");
        assertJson("{type:'forge:add_features',biomes:'#minecraft:is_overworld',features:'jadeite_mod:jade_schist_placed',step:'underground_ores'}",
                "data/jadeite_mod/forge/biome_modifier/add_jade_schist.json");
    }
}
