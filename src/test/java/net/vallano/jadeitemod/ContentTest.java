/*
 * Compares the registered content with fixed expectations: the creative tab, vanilla tab
 * additions, villager trades, food and English names. describe turns a stack into "count path",
 * followed by each enchantment and its level. offers turns listings into "cost -> result, maxUses
 * xp priceMultiplier" strings. Whole lists can then be compared in one assertion, and a failure
 * shows which entry differs. Launcher exposes what the mod added to vanilla tabs and trade tables
 * while it loaded.
 */
package net.vallano.jadeitemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.Test;

import net.minecraft.locale.Language;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.registries.ForgeRegistries;
import net.vallano.jadeitemod.item.*;
import standin.Launcher;

class ContentTest extends ModTest {
    private static String describe(ItemStack stack) {
        StringBuilder s = new StringBuilder(stack.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()).getPath());
        // Enchantments are appended in the map's order; for example, a book with level 2 becomes
        // "1 enchanted_book echo_sense 2".
        stack.enchantments.forEach((e, level) -> s.append(" ").append(ForgeRegistries.ENCHANTMENTS.getKey(e).getPath()).append(" ").append(level));
        return s.toString();
    }

    private static List<String> offers(List<VillagerTrades.ItemListing> listings) {
        return listings.stream().map(l -> {
            // Each listing is evaluated with a null trader and a null random, so the offers the
            // test expects are fixed values.
            MerchantOffer o = l.getOffer(null, null);
            return describe(o.getCostA()) + " -> " + describe(o.getResult()) + ", " + o.getMaxUses() + " " + o.getXp() + " " + o.getPriceMultiplier();
        }).toList();
    }

    @Test
    void theModTabListsItsEntriesInOrderUnderItsEnglishTitle() {
        var tab = ModCreativeModTabs.JADEITEMOD_TAB.get();
        assertEquals("1 jade", describe(tab.getIconItem()));
        assertEquals("Jadeite Mod", tab.getDisplayName().getString());
        // The tab lists the fifteen items and blocks first, then one stand for each of the sixteen
        // dye colours in this order, then three enchanted books, each with a count of 1.
        List<String> expected = new ArrayList<>(List.of("jade", "dirty_jade", "jade_pearl", "jade_dust", "jade_pieces", "jadeite_bone_meal",
                "relic_of_murmurs", "murmurmint", "orchid", "jadeite_farmland", "jade_schist", "chiseled_jade_block", "jade_column",
                "block_of_jade", "block_of_dirty_jade"));
        for (String colour : List.of("white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "light_gray", "cyan",
                "purple", "blue", "brown", "green", "red", "black")) expected.add("stand_" + colour);
        // Only the plain names get the "1 " prefix here, because the book entries below are
        // written with their count and enchantments already included.
        expected.replaceAll(name -> "1 " + name);
        expected.addAll(List.of("1 enchanted_book echo_sense 1", "1 enchanted_book echo_sense 2", "1 enchanted_book real_guardian 1"));
        assertEquals(expected, tab.getDisplayItems().stream().map(ContentTest::describe).toList());
    }

    @Test
    void theElderGuardianEyeGoesIntoOneVanillaTab() {
        // The eye appears in exactly one vanilla tab, CreativeModeTabs.f_256968_, and OTHER is
        // checked to get an empty list.
        assertEquals(List.of("1 elder_guardian_eye"), Launcher.VANILLA_TAB_ADDITIONS.get(CreativeModeTabs.f_256968_).stream().map(ContentTest::describe).toList());
        assertEquals(List.of(), Launcher.VANILLA_TAB_ADDITIONS.get(CreativeModeTabs.OTHER));
    }

    @Test
    void tradesAreAddedToTheirProfessionsAndLevels() {
        // Keys read "profession level", for example "cleric 1"; empty levels are skipped, so only
        // the levels the mod filled are compared.
        Map<String, List<String>> added = new TreeMap<>();
        Launcher.TRADES.forEach((profession, levels) -> levels.forEach((level, listings) -> {
            if (!listings.isEmpty()) added.put(profession.name() + " " + level, offers(listings));
        }));
        // Each value reads cost -> result, max uses, villager xp, price multiplier; for example, 2
        // jade pearls buy 1 emerald, with 12 uses, 2 xp and 0.02.
        assertEquals(Map.of(
                "cleric 1", List.of("2 jade_pearl -> 1 emerald, 12 2 0.02"),
                "cleric 4", List.of("18 emerald -> 1 elder_guardian_eye, 2 24 0.35"),
                "farmer 2", List.of("1 orchid -> 8 murmurmint, 8 4 0.02"),
                "librarian 2", List.of("26 emerald -> 1 enchanted_book echo_sense 1, 3 10 0.35"),
                "librarian 3", List.of("32 emerald -> 1 enchanted_book echo_sense 2, 2 20 0.3"),
                "librarian 4", List.of("40 emerald -> 1 enchanted_book real_guardian 1, 1 30 0.35")), added);
        assertEquals(List.of("7 emerald -> 1 orchid, 10 5 0.02"), offers(Launcher.WANDERER_GENERIC));
        assertEquals(List.of("3 chiseled_jade_block -> 2 f_50268_, 7 5 0.4"), offers(Launcher.WANDERER_RARE));
    }

    @Test
    void murmurmintIsEatenWhenFullAndGivesItsHiddenEffect() {
        var food = ModItems.MURMURMINT.get().getFoodProperties();
        assertEquals(2, food.getNutrition());
        // Murmurmint gives 2 nutrition and a saturation modifier of 0.2.
        assertEquals(0.2F, food.getSaturationModifier());
        var hand = hold(ModItems.MURMURMINT.get(), 3);
        // The test player is not hungry, yet the count drops from 3 to 2 right after useItem and
        // the effect lasts 500 ticks.
        player.gameMode.useItem(player, level, hand, InteractionHand.MAIN_HAND);
        assertEquals(2, hand.m_41613_());
        assertEquals(500, player.getEffect(MobEffects.f_19609_).getDuration());
        var pearls = hold(ModItems.JADE_PEARL.get(), 3);
        // Jade pearls are not food, so using them leaves all 3.
        player.gameMode.useItem(player, level, pearls, InteractionHand.MAIN_HAND);
        assertEquals(3, pearls.m_41613_());
    }

    @Test
    void everyItemBlockAndEnchantmentHasAnEnglishName() {
        // getOrDefault returns the key itself when no translation exists, so a result that differs
        // from the key proves an English name is present.
        Language lang = Language.getInstance();
        // These keys have no item of their own: the orchid_block block and both enchantments, so
        // they are listed by hand.
        List<String> keys = new ArrayList<>(List.of("block.jadeite_mod.orchid_block", "enchantment.jadeite_mod.echo_sense", "enchantment.jadeite_mod.real_guardian"));
        ForgeRegistries.ITEMS.getEntries().forEach((id, item) -> {
            // Block items take the "block." prefix and every other mod item takes "item.",
            // matching the game's translation keys.
            if (id.getNamespace().equals("jadeite_mod")) keys.add((item instanceof BlockItem ? "block." : "item.") + "jadeite_mod." + id.getPath());
        });
        keys.forEach(key -> assertNotEquals(key, lang.getOrDefault(key)));
        assertEquals("Echo Sense", lang.getOrDefault("enchantment.jadeite_mod.echo_sense"));
    }
}
