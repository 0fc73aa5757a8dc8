/*
 * Holds the food settings for murmurmint: 2 passed to m_38760_ and 0.2 to m_38758_. Its effect,
 * MobEffects.f_19609_, lasts 500 ticks at amplifier 0 with chance 1, so every serving applies it.
 */
package net.vallano.jadeitemod.item.custom;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class ModFoods {
    public static final FoodProperties MURMURMINT = new FoodProperties.Builder()
            .m_38760_(2).m_38758_(0.2f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19609_, 500, 0, false, false), 1f)
            .m_38765_().m_38767_();
}
