// Stand-in of Minecraft's Player: inventory, game mode, cooldowns, food, eating and dropping.
package net.minecraft.world.entity.player;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private boolean creative;
    public int foodLevel = 20;

    protected Player(Level level) { super(level); }

    public void setCreative(boolean creative) { this.creative = creative; }
    public boolean m_7500_() { return creative; }
    public Inventory m_150109_() { return inventory; }
    public ItemCooldowns m_36335_() { return cooldowns; }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.items[inventory.selected] = stack; else inventory.offhand = stack;
    }

    /**
     * Spawns the item with no throw motion or pickup delay, unlike Minecraft.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        ItemEntity entity = new ItemEntity(level(), position().f_82479_, position().y + 1.3, position().f_82481_, stack);
        level().addFreshEntity(entity);
        return entity;
    }

    /**
     * Ignores creative mode here; Minecraft also lets an invulnerable player eat.
     */
    public boolean canEat(boolean alwaysEat) { return alwaysEat || foodLevel < 20; }

    /**
     * Adds nutrition but no saturation, and plays no sound, unlike Minecraft.
     */
    public void eat(Level level, ItemStack stack) {
        FoodProperties food = stack.m_41720_().getFoodProperties();
        foodLevel = Math.min(20, foodLevel + food.getNutrition());
        for (Map.Entry<Supplier<MobEffectInstance>, Float> effect : food.getEffects()) {
            if (level.f_46441_.m_188501_() < effect.getValue()) m_7292_(effect.getKey().get());
        }
        if (!creative) stack.m_41774_(1);
    }
}
