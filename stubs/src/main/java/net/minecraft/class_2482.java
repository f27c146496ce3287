// Stands in for the game's SlabBlock.
package net.minecraft;

public class class_2482 extends class_2248 {
    public static final class_2754<class_2771> field_11501 = class_2741.field_12485;

    public class_2482(class_4970.class_2251 settings) {
        super(settings);
        defaultState = defaultState.method_11657(field_11501, class_2771.field_12681);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2771 type = state.method_11654(field_11501);
        if (type == class_2771.field_12682) return class_259.method_1077();
        return class_259.method_1078(type == class_2771.field_12681 ? new class_238(0, 0, 0, 1, 0.5, 1) : new class_238(0, 0.5, 0, 1, 1, 1));
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2680 there = context.world.method_8320(context.method_8037());
        // Otherwise always the default type; the game chooses the type from where the player
        // clicked.
        return there.method_26204() == this ? there.method_11657(field_11501, class_2771.field_12682) : defaultState;
    }
}
