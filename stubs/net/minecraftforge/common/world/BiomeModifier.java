// Stand-in of Forge's BiomeModifier.
package net.minecraftforge.common.world;

public interface BiomeModifier {}
