// Stand-in of Forge's BlockStateProvider: writes cube-all block models, block states and item models.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;

import com.google.gson.*;

import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private final Path assets;
    private final String modid;
    private final Map<Path, JsonElement> files = new LinkedHashMap<>();

    /**
     * The file helper is ignored here, so textures are never checked, while Forge's model builder
     * throws on a texture that does not exist.
     */
    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper helper) {
        this.assets = output.getOutputFolder().resolve("assets").resolve(modid);
        this.modid = modid;
    }

    protected abstract void registerStatesAndModels();

    public ModelFile cubeAll(Block block) {
        String name = ForgeRegistries.BLOCKS.getKey(block).getPath();
        ModelFile model = new ModelFile(new ResourceLocation(modid, "block/" + name));
        JsonObject textures = new JsonObject();
        // The texture takes the provider's mod id here, while Forge takes the block's registry
        // namespace.
        textures.addProperty("all", model.getLocation().toString());
        JsonObject json = new JsonObject();
        json.addProperty("parent", "minecraft:block/cube_all");
        json.add("textures", textures);
        files.put(assets.resolve("models/block/" + name + ".json"), json);
        return model;
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        String name = ForgeRegistries.BLOCKS.getKey(block).getPath();
        JsonObject variant = new JsonObject();
        variant.addProperty("model", model.getLocation().toString());
        JsonObject variants = new JsonObject();
        variants.add("", variant);
        JsonObject state = new JsonObject();
        state.add("variants", variants);
        files.put(assets.resolve("blockstates/" + name + ".json"), state);
        JsonObject item = new JsonObject();
        item.addProperty("parent", model.getLocation().toString());
        files.put(assets.resolve("models/item/" + name + ".json"), item);
    }

    @Override
    public void run() throws IOException {
        registerStatesAndModels();
        for (Map.Entry<Path, JsonElement> file : files.entrySet()) DataProvider.saveStable(file.getValue(), file.getKey());
    }
}
