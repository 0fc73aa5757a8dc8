// Stand-in of Minecraft's class.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
