// Stands in for the game's AbstractBlock, with its settings and its block state.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_4970 {
    protected class_4970(class_2251 settings) { }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.method_1077(); }
    /**
     * Always the outline shape here; the game gives an empty shape for blocks set as not
     * collidable.
     */
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return method_9530(state, world, pos, context); }
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }

    public class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction,
                                     class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return state;
    }

    public static class class_2251 { }

    public abstract static class class_4971 {
        private final class_2248 block;
        private final Map<class_2769<?>, Comparable<?>> properties;

        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> properties) { this.block = block; this.properties = properties; }

        public class_2248 method_26204() { return block; }
        public boolean method_26215() { return block == class_2246.field_10124; }
        public boolean method_26184(class_4538 world, class_2338 pos) { return block.method_9558((class_2680) this, world, pos); }
        public boolean method_26228(class_1922 world, class_2338 pos) { return !method_26220(world, pos).method_1110(); }
        public class_265 method_26172(class_1922 world, class_2338 pos, class_3726 context) { return block.method_9530((class_2680) this, world, pos, context); }
        public class_265 method_26194(class_1922 world, class_2338 pos, class_3726 context) { return block.method_9549((class_2680) this, world, pos, context); }
        public class_265 method_26220(class_1922 world, class_2338 pos) { return method_26194(world, pos, class_3726.method_16194()); }
        public boolean method_28498(class_2769<?> property) { return properties.containsKey(property); }

        /**
         * A missing property gives null here; the game throws.
         */
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) properties.get(property); }

        public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
            // The game throws on a missing property and returns its one shared state for each set
            // of values, not a new object.
            Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(properties);
            changed.put(property, value);
            return new class_2680(block, changed);
        }

        @Override public String toString() { return block.getClass().getSimpleName() + properties.values(); }
    }
}
