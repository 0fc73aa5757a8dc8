/*
 * Keeps a single shared instance of each custom advancement trigger, and register() passes both to
 * CriteriaTriggers.m_10595_.
 */
package net.vallano.jadeitemod.advancement;

import net.minecraft.advancements.CriteriaTriggers;

public class ModCriteriaTriggers {
    /**
     * These are static, so callers fire the same objects that register() hands over.
     */
    public static final UpgradeFarmlandTrigger UPGRADE_FARMLAND = new UpgradeFarmlandTrigger();
    public static final PutSomethingInStandTrigger PUT_SOMETHING_IN_STAND = new PutSomethingInStandTrigger();

    public static void register() {
        CriteriaTriggers.m_10595_(UPGRADE_FARMLAND);
        CriteriaTriggers.m_10595_(PUT_SOMETHING_IN_STAND);
    }
}
