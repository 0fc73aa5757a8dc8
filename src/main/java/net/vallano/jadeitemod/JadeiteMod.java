/*
 * Sets up the mod when it loads. The constructor takes the mod event bus and passes it to the
 * register method of each content holder: the creative tab, items, blocks, block entities,
 * enchantments, loot modifiers and sounds. It then registers the advancement triggers directly,
 * without the bus. Two nested subscribers on the same mod bus finish setup later. Common setup
 * queues the cauldron wash registration, and on the client only the stand's block entity renderer
 * is bound.
 */
package net.vallano.jadeitemod;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.vallano.jadeitemod.advancement.ModCriteriaTriggers;
import net.vallano.jadeitemod.block.ModBlockEntities;
import net.vallano.jadeitemod.block.ModBlocks;
import net.vallano.jadeitemod.client.renderer.StandRenderer;
import net.vallano.jadeitemod.effect.enchantment.ModEnchantments;
import net.vallano.jadeitemod.event.CauldronWashEvents;
import net.vallano.jadeitemod.item.ModCreativeModTabs;
import net.vallano.jadeitemod.item.ModItems;
import net.vallano.jadeitemod.loot.ModLootModifiers;
import net.vallano.jadeitemod.sound.ModSounds;

@Mod("jadeite_mod")
public class JadeiteMod {
    public JadeiteMod() {
        // This bus carries lifecycle and registry events; both nested subscribers below listen on
        // this bus, not on the game's Forge bus.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModCreativeModTabs.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModEnchantments.register(modEventBus);
        ModLootModifiers.register(modEventBus);
        ModSounds.register(modEventBus);

        // Before any advancement naming their IDs is loaded.
        ModCriteriaTriggers.register();
    }

    @Mod.EventBusSubscriber(modid = "jadeite_mod", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class CommonModEvents {
        /**
         * enqueueWork runs the registration on the main thread after this event, because common
         * setup handlers of different mods can run in parallel.
         */
        @SubscribeEvent
        public static void commonSetup(FMLCommonSetupEvent event) {
            // The washables name registered items, so they are set up once the registries are filled.
            event.enqueueWork(CauldronWashEvents::register);
        }
    }

    /**
     * With value = Dist.CLIENT, this class is loaded only on the client, so a dedicated server
     * never touches the renderer classes.
     */
    @Mod.EventBusSubscriber(modid = "jadeite_mod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // STAND_BE.get() works here because registration has finished by the time renderers
            // are registered; each stand block entity is then drawn by a StandRenderer built from
            // the provider context.
            event.registerBlockEntityRenderer(ModBlockEntities.STAND_BE.get(), StandRenderer::new);
        }
    }
}
