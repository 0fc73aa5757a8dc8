// Stand-in of Minecraft's class.
package net.minecraft.network.protocol;

public interface Packet<T> {}
