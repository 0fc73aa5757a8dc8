// Stand-in of Minecraft's class.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {}
