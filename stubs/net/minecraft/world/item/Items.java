// Stand-in of Minecraft's Items: the vanilla items the mod and its tests use, and each block's item.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    public static final Item f_42616_ = register("emerald", new Item(new Item.Properties()));
    public static final Item STICK = register("stick", new Item(new Item.Properties()));
    public static final Item ENCHANTED_BOOK = register("enchanted_book", new EnchantedBookItem(new Item.Properties()));
    public static final Item BONE_MEAL = register("bone_meal", new BoneMealItem(new Item.Properties()));

    static {
        // The stand-in does not know this block's vanilla name, so its item goes by the field's.
        register("f_50268_", new BlockItem(Blocks.f_50268_, new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }

    public static Item byBlock(Block block) { return BY_BLOCK.get(block); }
}
