/*
 * Using the relic gives MobEffects.f_19619_ to every other living entity in an area widened by
 * 16.0 around the user's box, puts the item on cooldown and adds wear. ECHO_SENSE makes the effect
 * last longer and also applies f_19610_ to the user, and REAL_GUARDIAN changes how wear works. The
 * constructor puts each instance on the Forge event bus, so two handlers also run on every hurt
 * and death event. A guardian relic held in either hand turns a player's incoming damage into
 * wear, and kills by the holder lower the wear on held relics by 2. Guardian relics stop at
 * m_41776_() - 1 in both the use and hurt paths.
 */
package net.vallano.jadeitemod.item.custom;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.vallano.jadeitemod.effect.enchantment.ModEnchantments;

public class RelicOfMurmursItem extends Item {
    public RelicOfMurmursItem(Properties pProperties) {
        super(pProperties);
        // Each constructed instance is registered, so the two @SubscribeEvent methods below run
        // once per instance.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!level.f_46443_) {
            boolean hasGuardian = EnchantmentHelper.m_44843_(ModEnchantments.REAL_GUARDIAN.get(), stack) > 0;
            // If m_41776_() is 120, maxDamage is 119. A guardian relic at 119 returns early, while
            // one at 118 still works and then moves to 119.
            int maxDamage = stack.m_41776_() - 1;

            // A guardian relic never breaks; it just stops working when spent
            if (hasGuardian && stack.m_41773_() >= maxDamage) {
                return InteractionResultHolder.m_19092_(stack, level.m_5776_());
            }

            // By default the effect lasts 60 ticks and the cooldown is 100, raised to 200 for a
            // guardian relic.
            int duration = 60;
            int cooldown = hasGuardian ? 200 : 100;

            int echoLevel = EnchantmentHelper.m_44843_(ModEnchantments.ECHO_SENSE.get(), stack);
            // Echo level 1 gives 80 ticks of effect and 80 of f_19610_ on the user. Any other
            // positive level takes the second branch and gives 160 and 40.
            if (echoLevel > 0) {
                duration = echoLevel == 1 ? 80 : 160;

                int blindDuration = (echoLevel == 1 ? 80 : 40);

                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, blindDuration, 0, false, false, true));
            }

            List<LivingEntity> nearbyEntities = level.m_45976_(
                    LivingEntity.class,
                    player.m_20191_().m_82400_(16.0)
            );

            // The user is excluded by reference. If the list is empty, the cooldown and wear still
            // apply.
            for (LivingEntity entity : nearbyEntities) {
                if (entity != player) {
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, duration, 0, false, false, true));
                }
            }

            player.m_36335_().m_41524_(this, cooldown);

            // Relics without guardian take wear through m_41622_, whose callback calls m_21190_
            // with the hand that used the relic. Guardian relics instead have their damage value
            // raised by one, never past maxDamage.
            if (!hasGuardian) {
                stack.m_41622_(1, player, p -> p.m_21190_(hand));
            } else if (stack.m_41773_() < maxDamage) {
                stack.m_41721_(stack.m_41773_() + 1);
            }
        }

        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    // A held guardian relic absorbs incoming damage as durability loss
    @SubscribeEvent
    public void onPlayerHurt(LivingHurtEvent event) {
        // Only hits on players are handled.
        if (!(event.getEntity() instanceof Player player)) return;

        ItemStack mainHand = player.m_21205_();
        ItemStack offHand = player.m_21206_();

        // Main hand is checked before off hand, and the break after absorbing means at most one
        // relic soaks each hit. A relic already at maxDamage is skipped, leaving the hit to the
        // other hand's relic or to the player.
        for (ItemStack stack : List.of(mainHand, offHand)) {
            if (!(stack.m_41720_() instanceof RelicOfMurmursItem)) continue;

            boolean hasGuardian = EnchantmentHelper.m_44843_(ModEnchantments.REAL_GUARDIAN.get(), stack) > 0;
            if (!hasGuardian) continue;

            int maxDamage = stack.m_41776_() - 1;
            int currentDamage = stack.m_41773_();
            // The amount is truncated to int, yet the whole amount is cancelled: a 3.7 hit adds 3
            // wear, and a hit below 1 adds none. With damage 115, max 119 and a hit of 6, the new
            // damage is min(121, 119) = 119.
            int incomingDamage = (int) event.getAmount();

            if (currentDamage < maxDamage) {
                int newDamage = Math.min(currentDamage + incomingDamage, maxDamage);
                stack.m_41721_(newDamage);
                event.setAmount(0.0F);
                break;
            }
        }
    }

    // Kills by the holder repair held relics
    @SubscribeEvent
    public void onKill(LivingDeathEvent event) {
        // Only deaths whose source entity (m_7639_) is a player count. Both held relics are
        // repaired, not just the first, and only where m_41768_ is true.
        if (!(event.getSource().m_7639_() instanceof Player player)) return;

        ItemStack mainHand = player.m_21205_();
        ItemStack offHand = player.m_21206_();

        for (ItemStack stack : List.of(mainHand, offHand)) {
            if (!(stack.m_41720_() instanceof RelicOfMurmursItem) || !stack.m_41768_()) continue;

            // Damage drops by 2 but not below 0: 5 becomes 3 and 1 becomes 0.
            stack.m_41721_(Math.max(stack.m_41773_() - 2, 0));
        }
    }
}
