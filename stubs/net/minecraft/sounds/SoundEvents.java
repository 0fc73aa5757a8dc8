// Stand-in of Minecraft's class.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11838_ = sound("f_11838_");
    public static final SoundEvent f_11991_ = sound("f_11991_");
    public static final SoundEvent f_144074_ = sound("f_144074_");
    public static final SoundEvent f_11839_ = sound("f_11839_");
    public static final SoundEvent f_11770_ = sound("f_11770_");

    private static SoundEvent sound(String name) { return SoundEvent.m_262824_(new ResourceLocation(name)); }
}
