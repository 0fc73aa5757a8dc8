/*
 * Adds trades through two Forge events. addCustomTrades appends listings to three professions at
 * fixed trade levels, and addCustomWanderingTrades adds one generic and one rare wandering trader
 * offer. Each listing is a lambda that builds a new MerchantOffer when asked. Its arguments are
 * cost, result, maximum uses, villager xp and price multiplier.
 */
package net.vallano.jadeitemod.event;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.vallano.jadeitemod.block.ModBlocks;
import net.vallano.jadeitemod.effect.enchantment.ModEnchantments;
import net.vallano.jadeitemod.item.ModItems;

@Mod.EventBusSubscriber(modid = "jadeite_mod")
public class VillagerTradeEvents {

    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        if(event.getType() == VillagerProfession.f_35589_) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            // Level 1: two JADE_PEARL for one f_42616_, twelve uses, 2 xp, with a low 0.02
            // multiplier.
            trades.get(1).add((pTrader, pRandom) -> new MerchantOffer(
                    new ItemStack(ModItems.JADE_PEARL.get(), 2),
                    new ItemStack(Items.f_42616_, 1),
                    12, 2, 0.02F));
            // Level 4: 18 f_42616_ for one ELDER_GUARDIAN_EYE. It gives only 2 uses but 24 xp, and
            // its 0.35 multiplier lets demand move the price strongly.
            trades.get(4).add((pTrader, pRandom) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 18),
                    new ItemStack(ModItems.ELDER_GUARDIAN_EYE.get(), 1),
                    2, 24, 0.35F));
        }

        if(event.getType() == VillagerProfession.f_35590_) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            // Level 2 of the second profession: one ORCHID buys eight MURMURMINT, for up to 8
            // uses.
            trades.get(2).add((pTrader, pRandom) -> new MerchantOffer(
                    new ItemStack(ModItems.ORCHID.get(), 1),
                    new ItemStack(ModItems.MURMURMINT.get(), 8),
                    8, 4, 0.02F));
        }

        if(event.getType() == VillagerProfession.f_35594_) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            // The three books are built once per event call and captured by the lambdas below, not
            // built again for each offer.
            ItemStack echoBook1 = EnchantedBookItem.m_41161_(new EnchantmentInstance(ModEnchantments.ECHO_SENSE.get(), 1));
            ItemStack echoBook2 = EnchantedBookItem.m_41161_(new EnchantmentInstance(ModEnchantments.ECHO_SENSE.get(), 2));
            ItemStack guardianBook = EnchantedBookItem.m_41161_(new EnchantmentInstance(ModEnchantments.REAL_GUARDIAN.get(), 1));

            // Prices rise with the trade level: 26, 32, then 40 emeralds for the guardian book at
            // level 4.
            trades.get(2).add((pTrader, pRandom) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 26), // emerald
                    echoBook1, 3, 10, 0.35F));

            // Level 3 sells ECHO_SENSE at level 2, its maximum, for 2 uses.
            trades.get(3).add((pTrader, pRandom) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 32),
                    echoBook2, 2, 20, 0.30F));

            // Only one use per restock, the lowest count in this class.
            trades.get(4).add((pTrader, pRandom) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 40),
                    guardianBook, 1, 30, 0.35F));
        }
    }

    @SubscribeEvent
    public static void addCustomWanderingTrades(WandererTradesEvent event) {
        List<VillagerTrades.ItemListing> genericTrades = event.getGenericTrades();
        List<VillagerTrades.ItemListing> rareTrades = event.getRareTrades();

        // Generic pool: 7 f_42616_ for a single ORCHID, 10 uses.
        genericTrades.add((pTrader, pRandom) -> new MerchantOffer(
                new ItemStack(Items.f_42616_, 7),
                new ItemStack(ModItems.ORCHID.get(), 1),
                10, 5, 0.02F
        ));

        // Rare pool: three CHISELED_JADE_BLOCK for two f_50268_, with a high 0.40 multiplier.
        rareTrades.add((pTrader, pRandom) -> new MerchantOffer(
                new ItemStack(ModBlocks.CHISELED_JADE_BLOCK.get(), 3),
                new ItemStack(Blocks.f_50268_, 2),
                7, 5, 0.40F));
    }
}
