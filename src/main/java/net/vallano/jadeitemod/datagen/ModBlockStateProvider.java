/*
 * Generates a block state, block model and item model in the "jadeite_mod" namespace for four
 * blocks. Each block goes through blockWithItem, which passes a cubeAll model to
 * simpleBlockWithItem, so one texture covers all six faces.
 */
package net.vallano.jadeitemod.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;
import net.vallano.jadeitemod.block.ModBlocks;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "jadeite_mod", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(ModBlocks.CHISELED_JADE_BLOCK);
        blockWithItem(ModBlocks.BLOCK_OF_JADE);
        blockWithItem(ModBlocks.BLOCK_OF_DIRTY_JADE);
        blockWithItem(ModBlocks.JADE_SCHIST);
    }

    /**
     * Resolves the registry object twice. This only works once the block has been registered.
     */
    private void blockWithItem(RegistryObject<Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }
}
