// Stand-in of Forge's IGlobalLootModifier; its conditions codec knows the one condition the host has.
package net.minecraftforge.common.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import com.google.gson.*;
import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public interface IGlobalLootModifier {
    /**
     * Only the loot table id condition can be written or read here, and any other condition fails,
     * while Forge's codec handles every registered condition type.
     */
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = Codec.of(conditions -> {
        JsonArray array = new JsonArray();
        for (LootItemCondition c : conditions) {
            JsonObject json = new JsonObject();
            json.addProperty("condition", "forge:loot_table_id");
            json.addProperty("loot_table_id", ((LootTableIdCondition) c).targetLootTableId().toString());
            array.add(json);
        }
        return array;
    }, json -> {
        JsonArray array = json.getAsJsonArray();
        LootItemCondition[] conditions = new LootItemCondition[array.size()];
        for (int i = 0; i < conditions.length; i++) {
            JsonObject c = array.get(i).getAsJsonObject();
            if (!c.get("condition").getAsString().equals("forge:loot_table_id")) throw new IllegalArgumentException("Unknown condition " + c);
            conditions[i] = new LootTableIdCondition(new ResourceLocation(c.get("loot_table_id").getAsString()));
        }
        return conditions;
    });

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    Codec<? extends IGlobalLootModifier> codec();
}
