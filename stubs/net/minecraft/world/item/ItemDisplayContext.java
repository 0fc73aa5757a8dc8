// Stand-in of Minecraft's class.
package net.minecraft.world.item;

public enum ItemDisplayContext { FIXED }
