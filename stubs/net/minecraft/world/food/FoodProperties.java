// Stand-in of Minecraft's FoodProperties (with Forge's effect supplier).
package net.minecraft.world.food;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

/**
 * Lacks Minecraft's meat and fast-food flags.
 */
public record FoodProperties(int getNutrition, float getSaturationModifier, boolean canAlwaysEat,
                             List<Map.Entry<Supplier<MobEffectInstance>, Float>> getEffects) {
    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean alwaysEat;
        private final List<Map.Entry<Supplier<MobEffectInstance>, Float>> effects = new ArrayList<>();

        public Builder m_38760_(int n) { nutrition = n; return this; }
        public Builder m_38758_(float s) { saturationModifier = s; return this; }
        public Builder m_38765_() { alwaysEat = true; return this; }
        public Builder effect(Supplier<MobEffectInstance> effect, float chance) { effects.add(Map.entry(effect, chance)); return this; }
        public FoodProperties m_38767_() { return new FoodProperties(nutrition, saturationModifier, alwaysEat, List.copyOf(effects)); }
    }
}
