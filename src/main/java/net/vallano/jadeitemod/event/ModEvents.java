/*
 * Subscriber class on the FORGE bus for "jadeite_mod" that declares no handlers.
 */
package net.vallano.jadeitemod.event;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "jadeite_mod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents {

}
