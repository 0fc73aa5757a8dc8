/*
 * Defines the advancement criterion jadeite_mod:put_something_in_stand, which has no conditions of
 * its own. m_7214_ keeps only the parsed player predicate. trigger passes m_66234_ a test that
 * accepts every instance, so each listening advancement whose player conditions match is
 * completed.
 */
package net.vallano.jadeitemod.advancement;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class PutSomethingInStandTrigger extends SimpleCriterionTrigger<PutSomethingInStandTrigger.TriggerInstance> {
    /**
     * The trigger and each of its instances share this one ID.
     */
    private static final ResourceLocation ID = new ResourceLocation("jadeite_mod", "put_something_in_stand");

    @Override
    public ResourceLocation m_7295_() {
        return ID;
    }

    @Override
    protected TriggerInstance m_7214_(JsonObject pJson, ContextAwarePredicate pPlayerPredicate, DeserializationContext pConditionsParser) {
        // Extra fields in pJson are ignored, and only pPlayerPredicate is carried into the
        // instance.
        return new TriggerInstance(pPlayerPredicate);
    }

    public void trigger(ServerPlayer player){
        // The test checks nothing, so the player predicate given to the instance is the only
        // filter.
        this.m_66234_(player, (instance) -> true);
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        public TriggerInstance(ContextAwarePredicate pPlayer) {
            super(ID, pPlayer);
        }
    }
}
