// Stand-in of Minecraft's FoodProperties (with Forge's effect supplier).
package net.minecraft.world.food;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean alwaysEat;
    private final List<Map.Entry<Supplier<MobEffectInstance>, Float>> effects;

    private FoodProperties(Builder b) {
        this.nutrition = b.nutrition;
        this.saturationModifier = b.saturationModifier;
        this.alwaysEat = b.alwaysEat;
        this.effects = List.copyOf(b.effects);
    }

    public int getNutrition() { return nutrition; }
    public float getSaturationModifier() { return saturationModifier; }
    public boolean canAlwaysEat() { return alwaysEat; }
    public List<Map.Entry<Supplier<MobEffectInstance>, Float>> getEffects() { return effects; }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean alwaysEat;
        private final List<Map.Entry<Supplier<MobEffectInstance>, Float>> effects = new ArrayList<>();

        public Builder m_38760_(int n) { nutrition = n; return this; }
        public Builder m_38758_(float s) { saturationModifier = s; return this; }
        public Builder m_38765_() { alwaysEat = true; return this; }
        public Builder effect(Supplier<MobEffectInstance> effect, float chance) { effects.add(Map.entry(effect, chance)); return this; }
        public FoodProperties m_38767_() { return new FoodProperties(this); }
    }
}
