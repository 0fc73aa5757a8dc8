// Stand-in of Minecraft's Entity: a position, a yaw, a fall distance and a box in a level.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final Level level;
    private double x, y, z;
    private float yRot;
    public float f_19789_;
    private boolean shiftKeyDown;

    protected Entity(Level level) { this.level = level; }

    public Level level() { return level; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public Direction getDirection() { return Direction.fromYRot(yRot); }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    public boolean m_6144_() { return shiftKeyDown; }

    /**
     * Fixed 0.6 by 1.8 size, not Minecraft's per-type dimensions.
     */
    protected float width() { return 0.6f; }
    protected float height() { return 1.8f; }

    public AABB m_20191_() {
        double w = width() / 2;
        return new AABB(x - w, y, z - w, x + w, y + height(), z + w);
    }

    /**
     * Ignores partialTicks, which Minecraft uses to interpolate from the previous position.
     */
    public Vec3 m_20299_(float partialTicks) { return new Vec3(x, y + height() * 0.85, z); }
}
