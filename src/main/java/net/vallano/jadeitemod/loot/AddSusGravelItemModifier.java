package net.vallano.jadeitemod.loot;

import java.util.function.Supplier;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A brushed suspicious block hands out only the first item of its loot, so an added item would
 * never show; half of the time the loot is replaced by this one item instead.
 */
public class AddSusGravelItemModifier extends LootModifier {
    /**
     * This reads the same "item" field as AddItemModifier; only the type id in the JSON tells the
     * two apart.
     */
    public static final Supplier<Codec<AddSusGravelItemModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(inst -> codecStart(inst)
                    .and(ForgeRegistries.ITEMS.getCodec().fieldOf("item").forGetter(m -> m.item))
                    .apply(inst, AddSusGravelItemModifier::new)));

    private final Item item;

    public AddSusGravelItemModifier(LootItemCondition[] conditionsIn, Item item) {
        super(conditionsIn);
        this.item = item;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // A draw below 0.5 replaces the loot, which is half of the time. Any other draw returns
        // the rolled loot unchanged.
        if (context.m_230907_().m_188501_() < 0.5F) {
            // Clearing first makes the added item the only one, and so the first one handed out.
            generatedLoot.clear();
            generatedLoot.add(new ItemStack(this.item));
        }
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
