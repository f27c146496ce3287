// Stands in for the game's ScaffoldingBlock: solid only for an entity standing above it.
package net.minecraft;

public class class_3736 extends class_2248 {
    public class_3736(class_4970.class_2251 settings) { super(settings); }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // A sneaking, descending entity still stands on it here, unlike the game.
        return context.method_16192(class_259.method_1077(), pos, true) ? class_259.method_1077() : class_259.method_1073();
    }
}
