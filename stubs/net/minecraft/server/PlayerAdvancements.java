// Stand-in of Minecraft's PlayerAdvancements: one player's completed criteria of the loaded advancements.
package net.minecraft.server;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.critereon.*;
import net.minecraft.resources.ResourceLocation;

public class PlayerAdvancements {
    public static final List<Advancement> LOADED = new ArrayList<>();
    private final Set<String> completed = new HashSet<>();

    @SuppressWarnings("unchecked")
    public <T extends AbstractCriterionTriggerInstance> void trigger(SimpleCriterionTrigger<T> trigger, Predicate<T> test) {
        for (Advancement advancement : LOADED) {
            for (Map.Entry<String, Advancement.Criterion> c : advancement.criteria().entrySet()) {
                if (c.getValue().trigger() == trigger && test.test((T) c.getValue().instance())) {
                    completed.add(advancement.id() + "/" + c.getKey());
                }
            }
        }
    }

    public boolean isDone(ResourceLocation id) {
        // Needs every criterion, ignoring the requirement groups Minecraft uses to allow any of
        // several.
        return LOADED.stream().filter(a -> a.id().equals(id)).anyMatch(a -> a.criteria().keySet().stream()
                .allMatch(c -> completed.contains(id + "/" + c)));
    }
}
