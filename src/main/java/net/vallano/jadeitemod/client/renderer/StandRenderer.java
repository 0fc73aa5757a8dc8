/*
 * Draws the stand's stored item at the block centre, scaled to 0.6 and turned about one axis to
 * face the local player. Each frame it reads the stack from StandBlockEntity.getItem and skips
 * empty stacks. It then works out a yaw from the player's position at partialTicks relative to the
 * block centre. The pose changes are made between m_85836_ and m_85849_.
 */
package net.vallano.jadeitemod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.vallano.jadeitemod.block.entity.StandBlockEntity;

public class StandRenderer implements BlockEntityRenderer<StandBlockEntity> {
    public StandRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void m_6922_(StandBlockEntity be, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
        ItemStack stack = be.getItem();
        if (stack.m_41619_()) return;

        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
        Player player = Minecraft.m_91087_().f_91074_;
        // Stays 0 when there is no local player, so the item keeps its default facing.
        float angle = 0;

        if (player != null) {
            Vec3 playerPos = player.m_20299_(partialTicks);
            // Offsets are taken from the block centre (+0.5 on x and z). atan2(dx, dz) measures
            // from +z toward +x: a player at dx=1, dz=0 gives 90 degrees, and one at dx=0, dz=1
            // gives 0.
            double dx = playerPos.f_82479_ - (be.m_58899_().m_123341_() + 0.5);
            double dz = playerPos.f_82481_ - (be.m_58899_().m_123343_() + 0.5);
            angle = (float) Math.toDegrees(Math.atan2(dx, dz));
        }

        poseStack.m_85836_();
        // Translates to the centre first so the scale and the rotation act about that point, not
        // about the block corner.
        poseStack.m_85837_(0.5, 0.5, 0.5);
        poseStack.m_85841_(0.6f, 0.6f, 0.6f);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(angle));
        itemRenderer.m_269128_(
                stack,
                ItemDisplayContext.FIXED,
                combinedLight,
                OverlayTexture.f_118083_,
                poseStack,
                buffer,
                be.m_58904_(),
                0
        );
        poseStack.m_85849_();
    }
}
