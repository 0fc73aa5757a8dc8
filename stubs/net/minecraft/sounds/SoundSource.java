// Stand-in of Minecraft's class.
package net.minecraft.sounds;

public enum SoundSource { BLOCKS }
