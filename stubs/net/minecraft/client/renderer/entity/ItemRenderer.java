// Stand-in of Minecraft's class.
package net.minecraft.client.renderer.entity;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    public ItemStack lastStack;
    public Matrix4f lastPose;

    /**
     * Draws nothing, only recording the stack and a copy of the pose.
     */
    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack pose,
                          MultiBufferSource buffers, Level level, int seed) {
        lastStack = stack;
        lastPose = new Matrix4f(pose.last());
    }
}
