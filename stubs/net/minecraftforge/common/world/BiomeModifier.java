// Stand-in of Forge's class.
package net.minecraftforge.common.world;

/**
 * Declares nothing here, unlike Forge's, which requires modify and codec.
 */
public interface BiomeModifier {}
