// Stand-in of Forge's LootModifierManager: reads the global loot modifier list and files from the class path, decodes each through its registered codec, and applies them in order.
package net.minecraftforge.common.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.InputStreamReader;
import java.util.*;

import com.google.gson.*;
import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

public class LootModifierManager {
    public static final List<IGlobalLootModifier> MODIFIERS = new ArrayList<>();

    public static void load() {
        // Only the one list on the class path is read, with no merging across data packs and no
        // replace flag as in Forge, and a missing list leaves no modifiers.
        JsonObject list = read("data/forge/loot_modifiers/global_loot_modifiers.json");
        if (list == null) return;
        for (JsonElement entry : list.getAsJsonArray("entries")) {
            ResourceLocation id = new ResourceLocation(entry.getAsString());
            JsonObject json = read("data/" + id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json");
            Codec<? extends IGlobalLootModifier> codec = ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
            MODIFIERS.add(codec.parse(json));
        }
    }

    public static ObjectArrayList<ItemStack> modifyLoot(ResourceLocation tableId, ObjectArrayList<ItemStack> loot, LootContext context) {
        context.setQueriedLootTableId(tableId);
        for (IGlobalLootModifier modifier : MODIFIERS) loot = modifier.apply(loot, context);
        return loot;
    }

    private static JsonObject read(String path) {
        var in = LootModifierManager.class.getClassLoader().getResourceAsStream(path);
        if (in == null) return null;
        try (var reader = new InputStreamReader(in)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
