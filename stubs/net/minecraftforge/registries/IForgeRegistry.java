// Stand-in of Forge's IForgeRegistry: ids to values and back, in registration order.
package net.minecraftforge.registries;

import java.util.*;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class IForgeRegistry<T> {
    public static final Map<ResourceKey<?>, IForgeRegistry<?>> ALL = new LinkedHashMap<>();

    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    private IForgeRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    @SuppressWarnings("unchecked")
    public static <T> IForgeRegistry<T> of(ResourceKey<? extends Registry<T>> key) {
        return (IForgeRegistry<T>) ALL.computeIfAbsent(key, k -> new IForgeRegistry<>(key));
    }

    public ResourceKey<? extends Registry<T>> getRegistryKey() { return key; }
    public void register(ResourceLocation id, T value) { entries.put(id, value); }
    /**
     * Unknown ids give null here; Forge's defaulted registries, like blocks, return their default.
     */
    public T getValue(ResourceLocation id) { return entries.get(id); }
    public Map<ResourceLocation, T> getEntries() { return entries; }

    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Codec<T> getCodec() {
        return Codec.of(value -> new JsonPrimitive(getKey(value).toString()), json -> getValue(new ResourceLocation(json.getAsString())));
    }
}
