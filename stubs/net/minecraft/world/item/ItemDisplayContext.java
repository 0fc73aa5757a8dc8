// Stand-in of Minecraft's ItemDisplayContext.
package net.minecraft.world.item;

public enum ItemDisplayContext { FIXED }
