// Stands in for the game's ParticleUtil.
package net.minecraft;

public final class class_5945 {
    // Spawns the particles over the top of the block's collision shape.
    public static void method_55636(class_1936 world, class_2338 pos, int count, class_2394 effect) {
        double top = world.method_8320(pos).method_26220(world, pos).method_1105(class_2350.class_2351.field_11052);
        method_55635(world, pos, count, 0.5, top, false, effect);
    }

    public static void method_55635(class_1936 world, class_2338 pos, int count, double horizontal, double vertical, boolean force, class_2394 effect) {
        for (int i = 0; i < count; i++) {
            // Spreads evenly here; the game offsets at random.
            double spread = horizontal * ((i + 0.5) / count - 0.5);
            world.method_8406(effect, pos.x + 0.5 + spread, pos.y + vertical, pos.z + 0.5 - spread, 0.0, 0.0, 0.0);
        }
    }
}
