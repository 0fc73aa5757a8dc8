/*
 * Registers the stand block entity type through a Forge DeferredRegister, and register() attaches
 * that register to the event bus.
 */
package net.vallano.jadeitemod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.vallano.jadeitemod.block.entity.StandBlockEntity;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "jadeite_mod");

    /**
     * The valid blocks are every stand in ModBlocks.STAND_BLOCKS. They are resolved with get()
     * inside the supplier, so this runs only after the blocks are registered. m_58966_ receives
     * null.
     */
    public static final RegistryObject<BlockEntityType<StandBlockEntity>> STAND_BE =
            BLOCK_ENTITIES.register("stand_be", () -> BlockEntityType.Builder.m_155273_
                    (StandBlockEntity::new, ModBlocks.STAND_BLOCKS.values().stream().map(RegistryObject::get).toArray(Block[]::new)).m_58966_(null));

    public static void register(IEventBus eventBus){
        BLOCK_ENTITIES.register(eventBus);
    }
}
