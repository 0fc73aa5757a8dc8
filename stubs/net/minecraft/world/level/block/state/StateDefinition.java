// Stand-in of Minecraft's StateDefinition: a block's properties and its first state.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final Map<String, Property<?>> properties = new LinkedHashMap<>();
    private final S any;

    private StateDefinition(O owner, List<Property<?>> props) {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> p : props) {
            properties.put(p.getName(), p);
            values.put(p, p.getPossibleValues().get(0));
        }
        @SuppressWarnings("unchecked") S first = (S) new BlockState((net.minecraft.world.level.block.Block) owner, values);
        this.any = first;
    }

    public S m_61090_() { return any; }
    public Property<?> m_61081_(String name) { return properties.get(name); }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> props = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        /**
         * A property added twice is accepted here, while Minecraft's builder throws on a duplicate
         * property name.
         */
        public Builder<O, S> m_61104_(Property<?>... added) {
            props.addAll(List.of(added));
            return this;
        }

        public StateDefinition<O, S> create() { return new StateDefinition<>(owner, props); }
    }
}
