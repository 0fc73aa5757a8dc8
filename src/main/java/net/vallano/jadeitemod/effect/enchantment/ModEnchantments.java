/*
 * Deferred register for the two enchantments under "jadeite_mod". ECHO_SENSE is built as a RARE
 * WEAPON enchantment for MAINHAND, and REAL_GUARDIAN sets its own values in its constructor. Both
 * suppliers run only after register attaches the register to the bus.
 */
package net.vallano.jadeitemod.effect.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "jadeite_mod");

    public static final RegistryObject<Enchantment> ECHO_SENSE = ENCHANTMENTS.register("echo_sense",
            () -> new EchoSenseEnchantment(
                    Enchantment.Rarity.RARE,
                    EnchantmentCategory.WEAPON,
                    EquipmentSlot.MAINHAND
            ));

    public static final RegistryObject<Enchantment> REAL_GUARDIAN = ENCHANTMENTS.register("real_guardian",
            () -> new RealGuardianEnchantment());

    /**
     * Must be called during setup, before any code calls get on ECHO_SENSE or REAL_GUARDIAN.
     */
    public static void register(IEventBus eventBus) {
        ENCHANTMENTS.register(eventBus);
    }
}
