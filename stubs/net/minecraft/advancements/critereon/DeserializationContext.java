// Stand-in of Minecraft's DeserializationContext.
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceLocation;

public record DeserializationContext(ResourceLocation id) {}
