// Stand-in of Minecraft's class.
package net.minecraft.world.level.biome;

public class Biome {}
