// Stands in for the game's AbstractTorchBlock: a torch needs a solid top face below it.
package net.minecraft;

public class class_8810 extends class_2248 {
    public class_8810(class_4970.class_2251 settings) { super(settings); }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1078(new class_238(0.375, 0, 0.375, 0.625, 0.625, 0.625));
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 below = pos.method_10074();
        class_265 top = world.method_8320(below).method_26172(world, below, class_3726.method_16194());
        // The game needs the top face below to cover a centre square; any shape reaching y 1
        // passes here.
        return !top.method_1110() && top.method_1105(class_2350.class_2351.field_11052) >= 1.0;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction,
                                     class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        return direction == class_2350.field_11033 && !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : state;
    }
}
