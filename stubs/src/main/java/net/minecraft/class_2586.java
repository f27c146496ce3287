// Stands in for the game's BlockEntity.
package net.minecraft;

public class class_2586 {
    private final class_1937 world;
    private final class_2338 pos;
    private final class_2680 state;

    /**
     * The world is fixed at construction here; the game's block entity is given its world later.
     */
    public class_2586(class_1937 world, class_2338 pos, class_2680 state) { this.world = world; this.pos = pos; this.state = state; }
    public class_1937 method_10997() { return world; }
    public class_2338 method_11016() { return pos; }
    public class_2680 method_11010() { return state; }
}
