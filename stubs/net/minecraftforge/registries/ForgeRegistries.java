// Stand-in of Forge's ForgeRegistries: the registries the mod fills, blocks first, then items, then the rest.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.world.BiomeModifier;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = IForgeRegistry.of(Keys.key("minecraft", "block"));
    public static final IForgeRegistry<Item> ITEMS = IForgeRegistry.of(Keys.key("minecraft", "item"));
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = IForgeRegistry.of(Keys.key("minecraft", "block_entity_type"));
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = IForgeRegistry.of(Keys.key("minecraft", "enchantment"));
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = IForgeRegistry.of(Keys.key("minecraft", "sound_event"));
    public static final IForgeRegistry<Codec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
            IForgeRegistry.of(Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);

    static {
        IForgeRegistry.of(Registries.f_279569_);
    }

    public static class Keys {
        public static final ResourceKey<Registry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
                key("forge", "global_loot_modifier_serializers");
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = key("forge", "biome_modifier");

        static <T> ResourceKey<Registry<T>> key(String namespace, String path) {
            return ResourceKey.createRegistryKey(new ResourceLocation(namespace, path));
        }
    }
}
