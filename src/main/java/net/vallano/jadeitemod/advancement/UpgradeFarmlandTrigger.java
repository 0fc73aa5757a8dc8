/*
 * Defines the advancement criterion jadeite_mod:upgrade_farmland, which has no conditions.
 * trigger(pPlayer) passes m_66234_ a test that accepts every instance.
 */
package net.vallano.jadeitemod.advancement;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class UpgradeFarmlandTrigger extends SimpleCriterionTrigger<UpgradeFarmlandTrigger.Instance> {
    private static final ResourceLocation ID = new ResourceLocation("jadeite_mod", "upgrade_farmland");

    @Override
    public ResourceLocation m_7295_() {
        return ID;
    }

    @Override
    public Instance m_7214_(JsonObject pJson, ContextAwarePredicate pPlayerPredicate, DeserializationContext pConditionsParser) {
        // Both pJson and pPlayerPredicate are dropped here. Each instance is built from ID, and
        // its constructor always supplies the constant ContextAwarePredicate.f_285567_, so player
        // conditions written in the advancement JSON play no part.
        return new Instance(ID);
    }

    public void trigger(ServerPlayer pPlayer){
        this.m_66234_(pPlayer, (instance) -> {
           return true;
        });
    }

    public static class Instance extends AbstractCriterionTriggerInstance {
        public Instance(ResourceLocation pCriterion) {
            // The player predicate is fixed here rather than taken from a parameter.
            super(pCriterion, ContextAwarePredicate.f_285567_);
        }
    }
}
