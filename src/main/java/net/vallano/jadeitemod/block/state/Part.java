package net.vallano.jadeitemod.block.state;

import net.minecraft.util.StringRepresentable;

/**
 * A column's place along its run; the serialized names are saved in block states.
 */
public enum Part implements StringRepresentable {
    /**
     * These names are stored in saved block states, so renaming one breaks blocks and files that
     * already use it.
     */
    SINGLE("single"),
    BOTTOM("bottom"),
    MIDDLE("middle"),
    TOP("top");

    private final String name;

    Part(String name) {
        this.name = name;
    }

    @Override
    public String m_7912_() {
        return name;
    }
}
