// Stand-in of Minecraft's BlockBehaviour and its Properties; the host reads none of the properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {}

    public static class Properties {
        public static Properties m_284310_() { return new Properties(); }
        /**
         * Copies nothing here, while Minecraft's copy takes over the given block's properties.
         */
        public static Properties m_60926_(BlockBehaviour block) { return new Properties(); }

        public Properties m_284180_(MapColor color) { return this; }
        public Properties m_60918_(SoundType sound) { return this; }
        public Properties m_60978_(float strength) { return this; }
        public Properties m_60913_(float time, float resistance) { return this; }
        public Properties m_60999_() { return this; }
        public Properties m_60955_() { return this; }
        public Properties m_60910_() { return this; }
        public Properties m_60977_() { return this; }
    }
}
