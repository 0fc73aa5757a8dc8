// Stand-in of Minecraft's LivingEntity: health, effects, hands; hurt and death post Forge's events.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health = 20;

    protected LivingEntity(Level level) { super(level); }

    public abstract ItemStack m_21120_(InteractionHand hand);
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }

    public boolean m_7292_(MobEffectInstance effect) { return effects.put(effect.getEffect(), effect) == null; }
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
    public void m_21190_(InteractionHand hand) {}

    public float getHealth() { return health; }

    /**
     * Takes the event's amount straight off health in this stub, with no armor, absorption or
     * invulnerability ticks, unlike Minecraft.
     */
    public boolean hurt(DamageSource source, float amount) {
        if (health <= 0) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0) return false;
        health -= event.getAmount();
        if (health <= 0) MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        return true;
    }
}
