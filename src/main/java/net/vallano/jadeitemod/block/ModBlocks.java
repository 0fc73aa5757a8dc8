/*
 * Declares the mod's blocks in a Forge DeferredRegister and, for most of them, a matching
 * BlockItem in ModItems.ITEMS under the same name. Only suppliers are stored, so each block and
 * item is built once register() has attached BLOCKS to the event bus and the registry event fires.
 * The static block adds sixteen colour variants of the stand to STAND_BLOCKS. ModBlockEntities
 * reads that map to list the blocks its stand block entity accepts.
 */
package net.vallano.jadeitemod.block;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.vallano.jadeitemod.block.custom.JadeColumnBlock;
import net.vallano.jadeitemod.block.custom.JadeItemBlock;
import net.vallano.jadeitemod.block.custom.JadeiteFarmlandBlock;
import net.vallano.jadeitemod.block.custom.OrchidBlock;
import net.vallano.jadeitemod.block.custom.StandBlock;
import net.vallano.jadeitemod.item.ModItems;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "jadeite_mod");

    public static final RegistryObject<Block> CHISELED_JADE_BLOCK = registerBlock("chiseled_jade_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50268_)
                    .m_60918_(SoundType.f_56743_)));

    /**
     * DropExperienceBlock drops experience drawn from the UniformInt range 6 to 9, inclusive at
     * both ends.
     */
    public static final RegistryObject<Block> JADE_SCHIST = registerBlock("jade_schist",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50264_)
                    .m_60918_(SoundType.f_56742_)
                    .m_60999_(), UniformInt.m_146622_(6, 9)));

    public static final RegistryObject<Block> BLOCK_OF_JADE = registerBlock("block_of_jade",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50268_)
                    .m_60918_(SoundType.f_56743_)));

    /**
     * This goes through BLOCKS directly rather than registerBlock, so this class gives it no
     * BlockItem.
     */
    public static final RegistryObject<Block> BLOCK_OF_DIRTY_JADE = BLOCKS.register("block_of_dirty_jade",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50268_)
                    .m_60918_(SoundType.f_56743_)));

    public static final RegistryObject<Block> JADEITE_FARMLAND = registerBlock("jadeite_farmland",
            () -> new JadeiteFarmlandBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50093_)));

    public static final RegistryObject<JadeItemBlock> JADE_ITEM_BLOCK = registerBlock("jade_item_block",
            () -> new JadeItemBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50578_)
                    .m_60918_(SoundType.f_271215_)
                    .m_60978_(0f)
                    .m_60955_()));
    public static final RegistryObject<Block> JADE_COLUMN =
            registerBlock("jade_column",
                    ()-> new JadeColumnBlock(BlockBehaviour.Properties.m_284310_()
                            .m_284180_(MapColor.f_283784_)
                            .m_60918_(SoundType.f_56743_)
                            .m_60978_(2f)
                            .m_60999_()));

    /**
     * LinkedHashMap keeps the colours in the listed order, so the stand_be valid-block array runs
     * from white first to black last.
     */
    public static final Map<String, RegistryObject<Block>> STAND_BLOCKS = new LinkedHashMap<>();
    static {
        String[] colors = new String[]{
                "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray",
                "light_gray", "cyan", "purple", "blue", "brown", "green", "red",
                "black"
        };
        for (String color : colors) {
            STAND_BLOCKS.put(color, registerBlock("stand_" + color,
                    () -> new StandBlock(BlockBehaviour.Properties.m_284310_()
                            .m_284180_(MapColor.f_283930_)
                            .m_60918_(SoundType.f_56736_)
                            .m_60913_(1.5f, 6f)
                            .m_60955_())));
        }
    }
    /**
     * Like BLOCK_OF_DIRTY_JADE, this skips registerBlock and gets no BlockItem here.
     */
    public static final RegistryObject<Block> ORCHID_BLOCK = BLOCKS.register("orchid_block",
            () -> new OrchidBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50262_)
                    .m_60918_(SoundType.f_56740_)
                    .m_60910_()
                    .m_60977_()
                    .m_60978_(0f)));


    /**
     * Registers the block, then an item under the same name. It returns the block's RegistryObject
     * typed as T, so callers keep the concrete class, as JADE_ITEM_BLOCK does.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block){
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block){
        // block.get() sits inside the supplier, so it runs only when the item is built, after the
        // block exists. Called any earlier, the RegistryObject would still be empty.
        return ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * This must be called with the mod event bus, or none of these blocks or their items get
     * registered.
     */
    public static void register(IEventBus eventBus){
        BLOCKS.register(eventBus);
    }
}
