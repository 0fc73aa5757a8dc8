/*
 * Washes registered items by right-clicking a f_152476_ cauldron several times with them. register
 * fills the static WASHABLES map, and onRightClickCauldron looks up the held item. On the server
 * it counts clicks in the item's "WashProgress" tag, lowers the cauldron's fill level at fixed
 * steps, and swaps one item for the result when the count reaches maxProgress. getData reads the
 * same map. Whenever the held item is washable, the click is cancelled with SUCCESS on both sides.
 */
package net.vallano.jadeitemod.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.vallano.jadeitemod.block.ModBlocks;
import net.vallano.jadeitemod.item.ModItems;

@Mod.EventBusSubscriber(modid = "jadeite_mod")
public class CauldronWashEvents {

    /**
     * Keyed by Item. Block entries are stored under their m_5456_ items, and a second registration
     * for the same input replaces the first.
     */
    private static final Map<Item, WashData> WASHABLES = new HashMap<>();

    /**
     * Must run before clicks arrive. Until then the map is empty and every click passes through
     * unchanged.
     */
    public static void register() {
        registerWashable(ModItems.DIRTY_JADE.get(), ModItems.JADE.get(),
                4, 1, 0x79BFC7, SoundEvents.f_11770_);

        registerWashable(ModBlocks.BLOCK_OF_DIRTY_JADE.get(), ModBlocks.BLOCK_OF_JADE.get(),
                9, 3, 0x79BFC7, SoundEvents.f_11770_);

    }

    private static void registerWashable(Item input, Item output,
                                         int maxProgress, int waterCost, int barColor, SoundEvent sound) {
        WASHABLES.put(input, new WashData(output, maxProgress, waterCost, barColor, sound));
    }

    private static void registerWashable(Block input, Block output,
                                         int maxProgress, int waterCost, int barColor, SoundEvent sound) {
        registerWashable(input.m_5456_(), output.m_5456_(), maxProgress, waterCost, barColor, sound);
    }

    @SubscribeEvent
    public static void onRightClickCauldron(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.m_8055_(pos);

        // Any other block leaves the event untouched.
        if (!state.m_60713_(Blocks.f_152476_)) return;

        ItemStack heldStack = event.getItemStack();
        Item itemInHand = heldStack.m_41720_();

        if (WASHABLES.containsKey(itemInHand)) {
            WashData data = WASHABLES.get(itemInHand);

            if (!level.f_46443_) {
                Player player = event.getEntity();
                int currentWaterLevel = state.m_61143_(LayeredCauldronBlock.f_153514_);
                // An untagged stack counts as progress 0, so its first click becomes 1.
                int currentProgress = heldStack.m_41782_() ? heldStack.m_41784_().m_128451_("WashProgress") : 0;

                // An empty fill level stops washing only for entries that cost fill levels.
                if (currentWaterLevel == 0 && data.waterCost > 0) return;

                currentProgress++;
                boolean waterConsumed = false;

                if (data.waterCost > 0) {
                    // Integer division, clamped to at least 1. Dirty jade (4, 1) gives an interval
                    // of 4, so a level is taken only on click 1. The block (9, 3) gives 3, so
                    // levels go on progress 1, 4 and 7, three in total.
                    int interval = Math.max(1, data.maxProgress / data.waterCost);
                    if (((currentProgress - 1) % interval) == 0) {
                        if (currentWaterLevel <= 0) return;
                        int newLevel = currentWaterLevel - 1;
                        // Taking the last level replaces the block with f_50256_'s default state
                        // instead of storing level 0.
                        level.m_7731_(pos, newLevel == 0
                                ? Blocks.f_50256_.m_49966_()
                                : state.m_61124_(LayeredCauldronBlock.f_153514_, newLevel), 3);
                        currentWaterLevel = newLevel;
                        waterConsumed = true;
                    }
                }

                // One item is split off into a new stack, and the rest of the held stack stays
                // untagged. Progress only continues while that tagged single stack is held;
                // clicking with the remainder starts another item at 1.
                if (currentProgress == 1) {
                    // Toma solo 1 ítem y crea un nuevo stack con progreso
                    heldStack.m_41774_(1);
                    ItemStack single = new ItemStack(itemInHand);
                    single.m_41784_().m_128405_("WashProgress", 1);
                    if (!player.m_150109_().m_36054_(single)) {
                        // When the inventory has no room, the stack is dropped by the player.
                        player.m_36176_(single, false);
                    }
                } else if (currentProgress >= data.maxProgress) {
                    heldStack.m_41774_(1);
                    ItemStack washed = new ItemStack(data.resultItem);
                    if (!player.m_150109_().m_36054_(washed)) {
                        player.m_36176_(washed, false);
                    }
                } else {
                    // Middle clicks only write the new count into the held stack's tag.
                    heldStack.m_41784_().m_128405_("WashProgress", currentProgress);
                }

                // Plays on every server-side click, including the split and the finishing one.
                level.m_5594_(null, pos, data.sound, SoundSource.BLOCKS, 1f, 1f);
            }

            // Runs on the client as well, outside the server check, so the normal cauldron
            // interaction is stopped on both sides.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
        }
    }

    /**
     * Fixed settings for one input. Both entries use barColor 0x79BFC7 and the same sound.
     */
    public static class WashData {
        public final Item resultItem;
        public final int maxProgress;
        public final int waterCost;
        public final int barColor;
        public final SoundEvent sound;

        public WashData(Item resultItem, int maxProgress, int waterCost, int barColor, SoundEvent sound) {
            this.resultItem = resultItem;
            this.maxProgress = maxProgress;
            this.waterCost = waterCost;
            this.barColor = barColor;
            this.sound = sound;
        }
    }

    /**
     * Returns null for an item that was never registered.
     */
    public static WashData getData(Item item) {
        return WASHABLES.get(item);
    }
}
