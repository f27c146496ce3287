// Stands in for the game's ShapeContext.
package net.minecraft;

public class class_3726 {
    private final class_1297 entity;

    private class_3726(class_1297 entity) { this.entity = entity; }
    public static class_3726 method_16195(class_1297 entity) { return new class_3726(entity); }
    public static class_3726 method_16194() { return new class_3726(null); }
    public class_265 method_62878(class_2680 state, class_1941 world, class_2338 pos) { return state.method_26194(world, pos, this); }

    public boolean method_16192(class_265 shape, class_2338 pos, boolean defaultValue) {
        return entity == null ? defaultValue : entity.method_23318() > pos.method_10264() + shape.method_1105(class_2350.class_2351.field_11052) - 1.0E-5;
    }
}
