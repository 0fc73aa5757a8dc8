// Stand-in of Minecraft's class.
package net.minecraft.util;

public interface StringRepresentable {
    String m_7912_();
}
