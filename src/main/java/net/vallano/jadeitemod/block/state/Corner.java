package net.vallano.jadeitemod.block.state;

import net.minecraft.util.StringRepresentable;

/**
 * A column's corner in a 2x2 group, in the relative directions across its axis; the serialized
 * names are saved in block states.
 */
public enum Corner implements StringRepresentable {
    /**
     * These names are stored in saved block states and state files, so renaming one breaks blocks
     * and files that already use it.
     */
    NW("nw"),
    NE("ne"),
    SW("sw"),
    SE("se");

    private final String name;

    Corner(String name) {
        this.name = name;
    }

    @Override
    public String m_7912_() {
        return name;
    }
}
