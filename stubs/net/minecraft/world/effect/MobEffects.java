// Stand-in of Minecraft's class.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19609_ = new MobEffect(), f_19610_ = new MobEffect(), f_19619_ = new MobEffect();
}
