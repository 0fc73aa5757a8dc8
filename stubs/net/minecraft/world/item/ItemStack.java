// Stand-in of Minecraft's ItemStack: item, count, damage, tag and enchantments.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    private final Item item;
    private int count;
    private int damage;
    private CompoundTag tag;
    public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() { return item; }
    public boolean m_150930_(Item other) { return item == other; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int n) { count = n; }
    public void m_41774_(int n) { count -= n; }
    public int getMaxStackSize() { return item == null ? 64 : item.getMaxStackSize(this); }

    public ItemStack m_41620_(int n) {
        ItemStack split = m_41777_();
        split.count = Math.min(n, count);
        count -= split.count;
        return split;
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.tag = tag == null ? null : tag.copy();
        copy.enchantments.putAll(enchantments);
        return copy;
    }


    public boolean m_41782_() { return tag != null; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public int m_41773_() { return damage; }
    public void m_41721_(int n) { damage = Math.max(0, n); }
    public int m_41776_() { return item == null ? 0 : item.getMaxDamage(); }
    public boolean m_41768_() { return m_41776_() > 0 && damage > 0; }

    /**
     * Adds the full amount even on the client and ignores Unbreaking, unlike Minecraft.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (m_41776_() <= 0 || entity instanceof Player p && p.m_7500_()) return;
        damage += amount;
        if (damage >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    public void enchant(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

    /**
     * Enchantments sit outside the tag in this stub, so stacks differing only in enchantments
     * match, unlike Minecraft.
     */
    public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
        return a.item == b.item && Objects.equals(a.tag, b.tag);
    }

    /**
     * Writes Count as an int and Damage as its own key and drops enchantments; Minecraft writes
     * Count as a byte and keeps damage and enchantments in the tag.
     */
    public CompoundTag m_41739_(CompoundTag out) {
        out.putString("id", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
        out.m_128405_("Count", count);
        out.m_128405_("Damage", damage);
        if (tag != null) out.m_128365_("tag", tag.copy());
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.getString("id"))), in.m_128451_("Count"));
        stack.damage = in.m_128451_("Damage");
        if (in.m_128441_("tag")) stack.tag = in.m_128469_("tag").copy();
        return stack;
    }

    @Override public String toString() { return m_41613_() + " " + ForgeRegistries.ITEMS.getKey(item); }
}
