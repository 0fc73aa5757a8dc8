// Stand-in of Forge's GlobalLootModifierProvider: writes each modifier through its codec, and the list of them.
package net.minecraftforge.common.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;

import com.google.gson.*;
import com.mojang.serialization.Codec;

import net.minecraft.data.*;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final Path data;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, String modid) {
        this.data = output.getOutputFolder().resolve("data");
        this.modid = modid;
    }

    protected abstract void start();

    public <T extends IGlobalLootModifier> void add(String name, T instance) { toSerialize.put(name, instance); }

    @Override
    @SuppressWarnings("unchecked")
    public void run() throws IOException {
        start();
        JsonArray entries = new JsonArray();
        for (Map.Entry<String, IGlobalLootModifier> e : toSerialize.entrySet()) {
            IGlobalLootModifier modifier = e.getValue();
            JsonObject json = ((Codec<IGlobalLootModifier>) modifier.codec()).encode(modifier).getAsJsonObject();
            json.addProperty("type", ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getKey(modifier.codec()).toString());
            DataProvider.saveStable(json, data.resolve(modid + "/loot_modifiers/" + e.getKey() + ".json"));
            entries.add(modid + ":" + e.getKey());
        }
        JsonObject list = new JsonObject();
        list.addProperty("replace", false);
        list.add("entries", entries);
        DataProvider.saveStable(list, data.resolve("forge/loot_modifiers/global_loot_modifiers.json"));
    }
}
