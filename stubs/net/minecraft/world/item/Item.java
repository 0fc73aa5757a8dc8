// Stand-in of Minecraft's Item (with Forge's additions): plain defaults for use, bars and stacking; food is eaten at once.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    private final int maxDamage;
    private final FoodProperties food;

    public Item(Properties properties) {
        this.maxDamage = properties.maxDamage;
        this.food = properties.food;
    }

    @Override public Item m_5456_() { return this; }
    public int getMaxDamage() { return maxDamage; }
    public FoodProperties getFoodProperties() { return food; }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (food == null || !player.canEat(food.canAlwaysEat())) return InteractionResultHolder.m_19098_(stack);
        player.eat(level, stack);
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    public boolean m_142522_(ItemStack stack) { return stack.m_41768_(); }
    public int m_142158_(ItemStack stack) { return Math.round(13f - stack.m_41773_() * 13f / maxDamage); }
    /**
     * Always plain green, where Minecraft shades from green to red as damage grows.
     */
    public int m_142159_(ItemStack stack) { return 0x00FF00; }

    /**
     * No stack size can be set here; Minecraft's Properties also offers stacksTo.
     */
    public int getMaxStackSize(ItemStack stack) { return maxDamage > 0 ? 1 : 64; }

    public static class Properties {
        private int maxDamage;
        private FoodProperties food;

        public Properties m_41489_(FoodProperties food) { this.food = food; return this; }
        public Properties m_41503_(int durability) { this.maxDamage = durability; return this; }
    }
}
