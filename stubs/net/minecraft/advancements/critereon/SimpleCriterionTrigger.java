// Stand-in of Minecraft's class.
package net.minecraft.advancements.critereon;

import java.util.function.Predicate;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T extends AbstractCriterionTriggerInstance> {
    public abstract ResourceLocation m_7295_();

    protected abstract T m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context);

    public T createInstance(JsonObject json, DeserializationContext context) {
        // Ignores the JSON player field; Minecraft parses it rather than always using any-player.
        return m_7214_(json, ContextAwarePredicate.f_285567_, context);
    }

    protected void m_66234_(ServerPlayer player, Predicate<T> test) {
        player.getAdvancements().trigger(this, test);
    }
}
