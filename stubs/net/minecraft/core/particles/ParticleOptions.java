// Stand-in of Minecraft's class.
package net.minecraft.core.particles;

public interface ParticleOptions {}
