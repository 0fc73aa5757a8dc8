// Stand-in of Minecraft's class.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283784_ = new MapColor(), f_283930_ = new MapColor();
}
