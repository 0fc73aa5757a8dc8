// Stand-in of Minecraft's class.
package net.minecraft.nbt;

public interface Tag {}
