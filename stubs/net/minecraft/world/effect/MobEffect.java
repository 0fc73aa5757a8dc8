// Stand-in of Minecraft's class.
package net.minecraft.world.effect;

public class MobEffect {}
