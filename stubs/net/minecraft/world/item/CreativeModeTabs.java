// Stand-in of Minecraft's class.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256968_ = key("f_256968_");
    public static final ResourceKey<CreativeModeTab> OTHER = key("other");

    /**
     * Gives two tabs; Minecraft lists many more.
     */
    public static List<ResourceKey<CreativeModeTab>> vanillaTabs() { return List.of(f_256968_, OTHER); }

    private static ResourceKey<CreativeModeTab> key(String name) {
        return ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(name));
    }
}
