// Stand-in of Minecraft's class.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult getResult, T getObject) {
    public static <T> InteractionResultHolder<T> m_19092_(T value, boolean clientSide) {
        return new InteractionResultHolder<>(InteractionResult.m_19078_(clientSide), value);
    }

    public static <T> InteractionResultHolder<T> m_19098_(T value) {
        return new InteractionResultHolder<>(InteractionResult.PASS, value);
    }
}
