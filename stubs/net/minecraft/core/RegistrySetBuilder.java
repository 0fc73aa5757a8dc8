// Stand-in of Minecraft's RegistrySetBuilder: runs data-driven registry bootstraps in order.
package net.minecraft.core;

import java.util.*;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class RegistrySetBuilder {
    private final List<RegistryBootstrap<?>> bootstraps = new ArrayList<>();

    /**
     * The registry key is ignored; every bootstrap writes into one shared map.
     */
    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> registryKey, RegistryBootstrap<T> bootstrap) {
        bootstraps.add(bootstrap);
        return this;
    }

    @SuppressWarnings("unchecked")
    public Map<ResourceKey<?>, Object> build() {
        Map<ResourceKey<?>, Object> built = new LinkedHashMap<>();
        BootstapContext<Object> context = new BootstapContext<>() {
            @Override
            public Holder.Reference<Object> m_255272_(ResourceKey<Object> key, Object value) {
                built.put(key, value);
                return new Holder.Reference<>(key);
            }

            @Override
            public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registryKey) {
                return new HolderGetter<>() {
                    @Override
                    public Holder.Reference<S> m_255043_(ResourceKey<S> key) {
                        // Throws unless the key is already registered, so bootstrap order matters;
                        // Minecraft accepts references to keys registered later.
                        if (!built.containsKey(key)) throw new IllegalStateException("Missing key in " + registryKey + ": " + key);
                        return new Holder.Reference<>(key);
                    }

                    @Override
                    public HolderSet.Named<S> m_254956_(TagKey<S> tag) { return new HolderSet.Named<>(tag); }
                };
            }
        };
        for (RegistryBootstrap<?> bootstrap : bootstraps) ((RegistryBootstrap<Object>) bootstrap).run(context);
        return built;
    }

    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }
}
