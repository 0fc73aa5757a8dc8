// Stand-in of Minecraft's class.
package net.minecraft.world.phys;

public abstract class HitResult {}
