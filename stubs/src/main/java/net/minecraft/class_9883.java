// Stands in for the game's DefaultMinecartController: moves a cart along straight rails by its velocity.
package net.minecraft;

public class class_9883 extends class_9878 {
    public class_9883(class_1688 minecart) { super(minecart); }

    public void method_61589(class_3218 world) {
        class_1688 cart = field_52520;
        class_243 at = method_61620(cart.method_23317(), cart.method_23318(), cart.method_23321());
        if (at == null) return;
        method_61583(at.field_1352, at.field_1351, at.field_1350);
        class_243 v = cart.velocity;
        class_243 next = method_61619(at.field_1352, at.field_1351, at.field_1350, Math.hypot(v.field_1352, v.field_1350));
        if (next == null) {
            // Off the rail's end: the cart leaves it along its velocity.
            next = at.method_1031(v.field_1352, 0.0, v.field_1350);
            method_61583(next.field_1352, next.field_1351, next.field_1350);
        } else {
            method_61583(next.field_1352, next.field_1351, next.field_1350);
        }
        method_61583(next.field_1352, next.field_1351, next.field_1350);
    }

    public void method_61583(double x, double y, double z) { field_52520.method_5814(x, y, z); }

    // The rail in the point's cell or the one below; the point is seated on its bed.
    public class_243 method_61620(double x, double y, double z) {
        class_1937 world = field_52520.method_73183();
        class_2338 pos = new class_2338(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z));
        if (!(world.method_8320(pos).method_26204() instanceof class_2241)) pos = pos.method_10074();
        // Seats the cart at the rail cell's floor; the game adds 0.0625 and follows slopes.
        return world.method_8320(pos).method_26204() instanceof class_2241 ? new class_243(x, pos.method_10264(), z) : null;
    }

    // The rail point offset ahead along the cart's motion.
    public class_243 method_61619(double x, double y, double z, double offset) {
        class_243 v = field_52520.velocity;
        double length = Math.hypot(v.field_1352, v.field_1350);
        return length == 0 ? method_61620(x, y, z) : method_61620(x + v.field_1352 / length * offset, y, z + v.field_1350 / length * offset);
    }
}
