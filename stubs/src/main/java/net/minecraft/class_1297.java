// Stands in for the game's Entity; its eyes are at its position.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private double x, y, z;
    public float yaw, pitch;
    public class_243 velocity = new class_243(0, 0, 0);

    public class_1297(class_1937 world) { this.world = world; }
    public class_1937 method_73183() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public class_243 method_5836(float tickProgress) { return new class_243(x, y, z); }

    public class_243 method_5828(float tickProgress) {
        double p = Math.toRadians(pitch), w = -Math.toRadians(yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    // The nearest block outline along the look vector, or a miss at its end.
    public class_239 method_5745(double maxDistance, float tickProgress, boolean includeFluids) {
        // Ignores tickProgress and includeFluids and tests every cell in the box spanned by start
        // and end; the game interpolates between ticks, walks cells along the ray and can stop at
        // fluids.
        class_243 start = method_5836(tickProgress), look = method_5828(tickProgress);
        class_243 end = start.method_1031(look.field_1352 * maxDistance, look.field_1351 * maxDistance, look.field_1350 * maxDistance);
        class_2338 last = new class_2338(class_3532.method_15357(end.field_1352), class_3532.method_15357(end.field_1351), class_3532.method_15357(end.field_1350));
        class_3965 best = null;
        for (class_2338 pos : class_2338.method_10097(new class_2338(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z)), last)) {
            class_3965 hit = world.method_8320(pos).method_26172(world, pos, class_3726.method_16195(this)).method_1092(start, end, pos);
            if (hit != null && (best == null || start.method_1025(hit.method_17784()) < start.method_1025(best.method_17784()))) best = hit;
        }
        return best != null ? best : class_3965.method_17778(end, class_2350.facing(-look.field_1352, -look.field_1351, -look.field_1350), last);
    }
}
