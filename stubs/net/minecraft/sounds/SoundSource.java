// Stand-in of Minecraft's SoundSource.
package net.minecraft.sounds;

public enum SoundSource { BLOCKS }
