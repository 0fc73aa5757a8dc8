/*
 * Listens on the mod bus while creative tabs are being built and adds ELDER_GUARDIAN_EYE only to
 * the tab whose key is CreativeModeTabs.f_256968_. The annotation registers the static handler, so
 * no other code calls it.
 */
package net.vallano.jadeitemod.item;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "jadeite_mod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModVanillaTabEntries {
    @SubscribeEvent
    public static void onBuildCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.m_246326_(ModItems.ELDER_GUARDIAN_EYE.get());
        }
    }
}
