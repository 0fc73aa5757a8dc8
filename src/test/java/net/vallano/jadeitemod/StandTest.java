/*
 * Checks the coloured stands and their block entity: clicking with an item moves one onto the
 * stand, and clicking again gives it back. Breaking a stand drops what it holds, and the item
 * survives saving and the packet sent to clients. The renderer draws the item scaled at the cell
 * centre and turned toward the player. stand() sets a stand of one colour at (2,0,2) and returns
 * its block entity.
 */
package net.vallano.jadeitemod;

import static org.junit.jupiter.api.Assertions.*;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.vallano.jadeitemod.block.*;
import net.vallano.jadeitemod.block.entity.StandBlockEntity;
import net.vallano.jadeitemod.item.ModItems;
import standin.Launcher;

class StandTest extends ModTest {
    private final BlockPos pos = new BlockPos(2, 0, 2);

    private StandBlockEntity stand(String colour) {
        set(pos, ModBlocks.STAND_BLOCKS.get(colour).get().m_49966_());
        return (StandBlockEntity) level.m_7702_(pos);
    }

    @Test
    void anItemGoesOntoAStandAndBackToThePlayer() {
        for (String colour : new String[]{"white", "black"}) {
            Item item = colour.equals("white") ? ModItems.JADE.get() : ModItems.ORCHID.get();
            StandBlockEntity stand = stand(colour);
            var hand = hold(item, 5);
            assertTrue(click(pos, Direction.UP).consumesAction());
            assertSame(item, stand.getItem().m_41720_());
            assertEquals(1, stand.getItem().m_41613_());
            // Only one item goes onto the stand, so five in hand leave four.
            assertEquals(4, hand.m_41613_());

            assertTrue(click(pos, Direction.UP).consumesAction());
            assertTrue(stand.getItem().m_41619_());
            assertEquals(5, hand.m_41613_());
        }
        hold(ModItems.JADE.get(), 0);
        // A count of 0 makes an empty stack, so the click passes and the stand stays empty.
        assertEquals(InteractionResult.PASS, click(pos, Direction.UP));
        assertTrue(((StandBlockEntity) level.m_7702_(pos)).getItem().m_41619_());

        Level client = new Level(true) {};
        client.m_7731_(pos, level.m_8055_(pos), 3);
        var hit = new BlockHitResult(Direction.UP, pos);
        assertEquals(InteractionResult.PASS, player.gameMode.useItemOn(player, client, player.m_21205_(), InteractionHand.MAIN_HAND, hit));
        var hand = hold(ModItems.JADE.get(), 1);
        // On the client level an item click reports SUCCESS but leaves the held count at 1, and an
        // empty hand still passes.
        assertEquals(InteractionResult.SUCCESS, player.gameMode.useItemOn(player, client, hand, InteractionHand.MAIN_HAND, hit));
        assertEquals(1, hand.m_41613_());
    }

    @Test
    void breakingAStandDropsWhatItHolds() {
        stand("white").setItem(new ItemStack(ModItems.JADE_PEARL.get()));
        player.gameMode.destroyBlock(pos);
        assertEquals(1, dropped(ModItems.JADE_PEARL.get()));
        assertNull(level.m_7702_(pos));
        stand("red");
        // Two entities in all means neither break dropped a stand item and the empty red stand
        // dropped nothing.
        player.gameMode.destroyBlock(pos);
        assertEquals(2, level.getAllEntities().size()); // the player and the one pearl
    }

    @Test
    void theHeldItemIsSavedLoadedAndSentToClients() {
        stand("white").setItem(new ItemStack(ModItems.ORCHID.get()));
        CompoundTag saved = ((StandBlockEntity) level.m_7702_(pos)).m_187482_();
        StandBlockEntity loaded = stand("blue");
        // Data saved from the white stand loads into a blue one and restores the orchid.
        loaded.m_142466_(saved);
        assertSame(ModItems.ORCHID.get(), loaded.getItem().m_41720_());
        ClientboundBlockEntityDataPacket packet = (ClientboundBlockEntityDataPacket) loaded.m_58483_();
        assertTrue(packet.getTag().m_128441_("item"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theRendererDrawsTheItemTurnedTowardThePlayer() {
        StandBlockEntity stand = stand("white");
        // The renderer comes from the provider that Launcher recorded for the stand type, built
        // with an empty context.
        var renderer = ((BlockEntityRendererProvider<StandBlockEntity>) Launcher.RENDERERS.get(ModBlockEntities.STAND_BE.get()))
                .create(new BlockEntityRendererProvider.Context());
        var items = Minecraft.m_91087_().m_91291_();
        items.lastStack = null;
        render(renderer, stand);
        // An empty stand draws no item, so lastStack stays null.
        assertNull(items.lastStack);

        stand.setItem(new ItemStack(ModItems.JADE.get()));
        for (int[] side : new int[][]{{10, 0, 90}, {0, 10, 0}}) {
            // Each row holds the player's offset from the stand's centre along x and z and the
            // expected turn: 10 blocks east gives 90 degrees, 10 south gives 0.
            Minecraft.m_91087_().f_91074_ = player(pos.x() + 0.5 + side[0], 0, pos.z() + 0.5 + side[1]);
            render(renderer, stand);
            assertSame(stand.getItem(), items.lastStack);
            // JOML multiplies on the right, so the item is turned first, then scaled to 0.6 and
            // moved to the cell centre; 1e-5 allows for rounding.
            Matrix4f expected = new Matrix4f().translate(0.5f, 0.5f, 0.5f).scale(0.6f).rotateY((float) Math.toRadians(side[2]));
            assertTrue(expected.equals(items.lastPose, 1e-5f), items.lastPose.toString());
        }
    }

    private static void render(BlockEntityRenderer<StandBlockEntity> renderer, StandBlockEntity stand) {
        PoseStack pose = new PoseStack();
        renderer.m_6922_(stand, 0, pose, null, 0, 0);
        // The pose must come back to exactly the identity, with no tolerance.
        assertTrue(new Matrix4f().equals(pose.last(), 0f), "push and pop stay balanced");
    }
}
