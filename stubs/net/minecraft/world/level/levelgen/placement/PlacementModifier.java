// Stand-in of Minecraft's class.
package net.minecraft.world.level.levelgen.placement;

public interface PlacementModifier {}
