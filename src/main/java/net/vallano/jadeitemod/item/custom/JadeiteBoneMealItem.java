/*
 * Turns a Blocks.f_50093_ block the item is used on into ModBlocks.JADEITE_FARMLAND and copies its
 * "moisture" value. Where f_46443_ is false, it then sets the block, plays a sound and spawns ten
 * particles at the block centre. It also takes one item unless the player reports m_7500_, and
 * fires the UPGRADE_FARMLAND trigger for a server player. Any other target returns PASS, leaving
 * the use to other handling.
 */
package net.vallano.jadeitemod.item.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.vallano.jadeitemod.advancement.ModCriteriaTriggers;
import net.vallano.jadeitemod.block.ModBlocks;

public class JadeiteBoneMealItem extends Item {

    public JadeiteBoneMealItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        Level level = pContext.m_43725_();
        BlockPos pos = pContext.m_8083_();
        Player player = pContext.m_43723_();
        ItemStack stack = pContext.m_43722_();

        BlockState state = level.m_8055_(pos);
        if (state.m_60713_(Blocks.f_50093_)) {
            // Carry the farmland's moisture over to the upgraded block
            IntegerProperty moisture = (IntegerProperty) state.m_60734_()
                    .m_49965_()
                    .m_61081_("moisture");

            int currentMoisture = state.m_61143_(moisture);

            BlockState newState = ModBlocks.JADEITE_FARMLAND.get()
                    .m_49966_()
                    .m_61124_(moisture, currentMoisture);

            // The new state is built on both sides, but only this branch changes the world; both
            // sides still return SUCCESS.
            if (!level.f_46443_) {
                level.m_7731_(pos, newState, 3);
                level.m_5594_(null, pos, SoundEvents.f_11839_, SoundSource.BLOCKS, 1.0F, 1.0F);
                if (level instanceof ServerLevel serverLevel) {
                    // Ten particles are spread by 0.25 on each axis around the block centre
                    // (x+0.5, y+0.5, z+0.5), with speed 0.0.
                    serverLevel.m_8767_(ParticleTypes.f_123748_,
                            pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                            10, 0.25, 0.25, 0.25, 0.0
                    );
                }
                if (player != null && !player.m_7500_()) {
                    stack.m_41774_(1);
                }
                // Only a ServerPlayer fires the trigger, so a use with no player, or with any
                // other player type, skips it.
                if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
                    ModCriteriaTriggers.UPGRADE_FARMLAND.trigger(serverPlayer);
                }
            }

            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }
}
