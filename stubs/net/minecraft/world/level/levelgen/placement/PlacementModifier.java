// Stand-in of Minecraft's PlacementModifier.
package net.minecraft.world.level.levelgen.placement;

public interface PlacementModifier {}
