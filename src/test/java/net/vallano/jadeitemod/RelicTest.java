/*
 * Checks the relic of murmurs: a use gives nearby players an effect and starts a cooldown, each
 * use costs durability, and its two enchantments change the lengths, the breaking and the hits the
 * holder takes. The user stands at the origin, with one player 10 blocks away and another 30, and
 * only the first is reached.
 */
package net.vallano.jadeitemod;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.*;
import net.vallano.jadeitemod.item.ModItems;

import static net.vallano.jadeitemod.effect.enchantment.ModEnchantments.*;

class RelicTest extends ModTest {
    private final ServerPlayer near = player(10, 0, 0), far = player(30, 0, 0);

    /**
     * Puts a fresh relic in the main hand, enchanted when an enchantment is given, with its damage
     * set to the given value.
     */
    private ItemStack relic(Enchantment enchantment, int lvl, int damage) {
        ItemStack relic = hold(ModItems.RELIC_OF_MURMURS.get(), 1);
        if (enchantment != null) relic.enchant(enchantment, lvl);
        relic.m_41721_(damage);
        return relic;
    }

    private void use() {
        player.gameMode.useItem(player, level, player.m_21205_(), InteractionHand.MAIN_HAND);
    }

    /**
     * Ticks the cooldown until it ends and returns how many ticks that took, which also frees the
     * relic for the next use.
     */
    private int cooldownTicks() {
        int ticks = 0;
        for (; player.m_36335_().isOnCooldown(ModItems.RELIC_OF_MURMURS.get()); ticks++) player.m_36335_().tick();
        return ticks;
    }

    private static int effect(ServerPlayer p, MobEffect effect) {
        MobEffectInstance instance = p.getEffect(effect);
        return instance == null ? 0 : instance.getDuration();
    }

    @Test
    void aPlainRelicMakesNearbyEntitiesGlowAndWearsOut() {
        ItemStack relic = relic(null, 0, 0);
        use();
        // The near player gets the 60-tick effect; the far one and the user get neither effect.
        assertArrayEquals(new int[]{60, 0, 0, 0}, new int[]{effect(near, MobEffects.f_19619_), effect(far, MobEffects.f_19619_),
                effect(player, MobEffects.f_19619_), effect(player, MobEffects.f_19610_)});
        assertEquals(100, cooldownTicks());
        assertEquals(1, relic.m_41773_());
        // From 119 damage one more use empties the hand, so a plain relic breaks.
        relic.m_41721_(119);
        use();
        assertTrue(player.m_21205_().m_41619_());
    }

    @Test
    void echoSenseLengthensTheGlowAndBlindsTheUser() {
        // Each row holds the level and the effect lengths on the near player and on the user:
        // level 1 gives 80 and 80, level 2 gives 160 and 40.
        for (int[] e : new int[][]{{1, 80, 80}, {2, 160, 40}}) {
            relic(ECHO_SENSE.get(), e[0], 0);
            use();
            assertEquals(e[1], effect(near, MobEffects.f_19619_));
            assertEquals(e[2], effect(player, MobEffects.f_19610_));
            cooldownTicks();
        }
    }

    @Test
    void aGuardianRelicNeverBreaksAndIsSpentAt119() {
        ItemStack relic = relic(REAL_GUARDIAN.get(), 1, 118);
        use();
        // Real guardian makes the cooldown 200 ticks instead of the plain 100.
        assertEquals(200, cooldownTicks());
        assertEquals(119, relic.m_41773_());
        // A one-tick effect on the near player shows that the next use adds nothing: it stays at
        // 1, and no cooldown starts.
        near.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 1, 0, false, false));
        use();
        assertEquals(1, effect(near, MobEffects.f_19619_));
        assertEquals(0, cooldownTicks());
        assertFalse(relic.m_41619_());
    }

    @Test
    void aHeldGuardianRelicTakesHitsAsDurabilityUntilSpent() {
        ItemStack relic = relic(REAL_GUARDIAN.get(), 1, 0);
        player.hurt(new DamageSource(near), 5.7F);
        // A 5.7 hit adds 5 damage, with the fraction dropped.
        assertEquals(5, relic.m_41773_());
        relic.m_41721_(100);
        player.hurt(new DamageSource(near), 30);
        // From 100, a hit of 30 stops the damage at 119 while health stays at 20, so the relic
        // took the whole hit.
        assertEquals(119, relic.m_41773_());
        assertEquals(20, player.getHealth());
        player.hurt(new DamageSource(near), 5);
        // Once spent at 119, the relic no longer takes hits.
        assertEquals(15, player.getHealth());

        hold(ModItems.JADE.get(), 1);
        ItemStack offhand = relic.m_41777_();
        offhand.m_41721_(0);
        player.setItemInHand(InteractionHand.OFF_HAND, offhand);
        player.hurt(new DamageSource(near), 3);
        // A relic in the off hand takes the hit as well.
        assertEquals(3, offhand.m_41773_());
        assertEquals(15, player.getHealth());
    }

    @Test
    void aKillByTheHolderRepairsDamagedRelicsInHand() {
        ItemStack main = relic(REAL_GUARDIAN.get(), 1, 10), off = new ItemStack(ModItems.RELIC_OF_MURMURS.get());
        off.m_41721_(1);
        player.setItemInHand(InteractionHand.OFF_HAND, off);
        near.hurt(new DamageSource(player), 100);
        // A kill by the holder repairs the enchanted main relic from 10 to 8 and the plain
        // off-hand one from 1 to 0; a kill by anyone else repairs nothing.
        assertEquals(8, main.m_41773_());
        assertEquals(0, off.m_41773_());
        far.hurt(new DamageSource(near), 100);
        assertEquals(8, main.m_41773_());
    }

    @Test
    void enchantmentRules() {
        Enchantment echo = ECHO_SENSE.get(), guardian = REAL_GUARDIAN.get();
        ItemStack relic = new ItemStack(ModItems.RELIC_OF_MURMURS.get()), jade = new ItemStack(ModItems.JADE.get());
        assertEquals(2, echo.m_6586_());
        assertEquals(1, guardian.m_6586_());
        for (Enchantment e : new Enchantment[]{echo, guardian}) {
            assertTrue(e.m_6081_(relic));
            // Each applies to the relic but not to jade, and neither is offered at the enchanting
            // table.
            assertFalse(e.m_6081_(jade) || e.canApplyAtEnchantingTable(relic));
        }
        assertTrue(echo.m_6591_() && !guardian.m_6591_());
        // Real guardian excludes Enchantments.f_44962_ and echo sense, checked from both sides,
        // while echo sense accepts f_44962_.
        assertFalse(guardian.isCompatibleWith(Enchantments.f_44962_) || guardian.isCompatibleWith(echo) || echo.isCompatibleWith(guardian));
        assertTrue(echo.isCompatibleWith(Enchantments.f_44962_));
    }
}
