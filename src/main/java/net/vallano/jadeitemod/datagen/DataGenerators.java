/*
 * Runs only during data generation and adds the providers that write the mod's resource and data
 * files. The block-state provider runs only when client output is asked for. The loot modifier
 * provider and the worldgen entries run only for server output. The worldgen entries come from one
 * RegistrySetBuilder fed by the three bootstrap methods. DatapackBuiltinEntriesProvider writes
 * them, limited to the jadeite_mod namespace, so entries that come from the lookup are not
 * written.
 */
package net.vallano.jadeitemod.datagen;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.vallano.jadeitemod.datagen.loot.ModGlobalLootModifiersProvider;
import net.vallano.jadeitemod.worldgen.ModBiomeModifiers;
import net.vallano.jadeitemod.worldgen.ModConfiguredFeatures;
import net.vallano.jadeitemod.worldgen.ModPlacedFeatures;

@Mod.EventBusSubscriber(modid = "jadeite_mod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        // The lookup future supplies the existing registries that the bootstrap methods resolve
        // their keys against.
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // includeClient gates asset output such as block states and models; includeServer gates
        // data pack output such as loot modifiers and worldgen.
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeServer(), new ModGlobalLootModifiersProvider(packOutput));
        // Configured features first: placed features look them up, and the biome modifier looks up
        // the placed feature.
        generator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(packOutput, lookupProvider,
                new RegistrySetBuilder()
                        .m_254916_(Registries.f_256911_, ModConfiguredFeatures::bootstrap)
                        .m_254916_(Registries.f_256988_, ModPlacedFeatures::bootstrap)
                        .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap),
                Set.of("jadeite_mod")));
    }
}
