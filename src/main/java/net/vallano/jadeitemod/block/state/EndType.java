/*
 * Two state values, SOLO and CONNECTED, each giving its lowercase string through m_7912_.
 */
package net.vallano.jadeitemod.block.state;

import net.minecraft.util.StringRepresentable;

public enum EndType implements StringRepresentable {
    SOLO("solo"),
    CONNECTED("connected");

    private final String name;

    EndType(String name) {
        this.name = name;
    }

    @Override
    public String m_7912_() {
        return name;
    }

}
