// Stand-in of Minecraft's class.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {}
