// Stand-in of Minecraft's class.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {}
}
