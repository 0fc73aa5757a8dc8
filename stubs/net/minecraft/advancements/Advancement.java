// Stand-in of Minecraft's class.
package net.minecraft.advancements;

import java.util.Map;

import net.minecraft.advancements.critereon.*;
import net.minecraft.resources.ResourceLocation;

public record Advancement(ResourceLocation id, Map<String, Criterion> criteria) {
    public record Criterion(SimpleCriterionTrigger<?> trigger, AbstractCriterionTriggerInstance instance) {}
}
