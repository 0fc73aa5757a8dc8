/*
 * Holds one ItemStack on a block and saves it in the block entity's tag under the key "item".
 * setItem and removeItem both replace the stored stack, then call m_6596_ and, when a level is
 * attached, m_7260_ with the same state twice and flag 3. dropContent spills the stack into the
 * world but leaves the field as it is. m_183515_ writes the tag and m_142466_ reads it back, and
 * m_58483_ wraps this entity in a ClientboundBlockEntityDataPacket.
 */
package net.vallano.jadeitemod.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.vallano.jadeitemod.block.ModBlockEntities;

public class StandBlockEntity extends BlockEntity {

    /**
     * Starts as ItemStack.f_41583_, the same value that removeItem and a tag without "item" reset
     * it to.
     */
    private ItemStack itemStack = ItemStack.f_41583_;

    public StandBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.STAND_BE.get(), pos, state);
    }

    /**
     * Keeps the caller's stack by reference, so later changes to that stack show up here.
     */
    public void setItem(ItemStack stack) {
        this.itemStack = stack;
        this.m_6596_();
        if (this.f_58857_ != null) {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }

    public ItemStack getItem() {
        return itemStack;
    }

    public ItemStack removeItem() {
        // Copies the stack before the field is reset, so the caller gets a stack of its own.
        ItemStack stack = itemStack.m_41777_();
        itemStack = ItemStack.f_41583_;
        this.m_6596_();
        if (this.f_58857_ != null) {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
        return stack;
    }

    public void dropContent() {
        // Does nothing without a level or when m_41619_ is true. The field is not cleared, so the
        // caller must clear it if the stack should not stay on the stand.
        if (f_58857_ != null && !itemStack.m_41619_()) {
            Containers.m_18992_(f_58857_, f_58858_.m_123341_(), f_58858_.m_123342_(), f_58858_.m_123343_(), itemStack);
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("item", itemStack.m_41739_(new CompoundTag()));
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // A tag with no "item" key resets the field, so a reload never keeps the stack that was
        // held before.
        if (tag.m_128441_("item")) {
            itemStack = ItemStack.m_41712_(tag.m_128469_("item"));
        } else {
            itemStack = ItemStack.f_41583_;
        }
    }

    @Override
    public CompoundTag m_5995_() {
        return this.m_187482_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}
