// Stand-in of Minecraft's class.
package net.minecraft.world.level;

public interface LevelAccessor extends LevelReader {}
