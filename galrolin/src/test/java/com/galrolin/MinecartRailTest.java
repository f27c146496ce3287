/*
 * Checks that a cart on a rail with a stored dy of -0.5 rides half a block low, at y 63.5, while a
 * cart on a plain rail keeps y 64. Both rails sit at y 64, four apart on z, so each cart stays
 * over its own rail as it moves along x.
 */
package com.galrolin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galrolin.util.GalrolinRailSeatCarrier;

import net.minecraft.class_1688;
import net.minecraft.class_2241;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9883;

import org.junit.jupiter.api.Test;

class MinecartRailTest {
    private final class_3218 world = new class_3218();

    @Test
    void cartRidesAtTheRailsStoredDy() {
        class_2338 lowered = new class_2338(0, 64, 0);
        class_2338 plain = new class_2338(0, 64, 4);
        world.method_8501(lowered, new class_2241(Fixtures.SETTINGS).method_9564());
        world.method_8501(plain, new class_2241(Fixtures.SETTINGS).method_9564());
        Fixtures.storeDy(world, lowered, -0.5);

        // The cart starts at x 0.2 with velocity 0.2 on x, so each method_61589 call is expected
        // to add 0.2: first 0.4, then 0.6.
        class_1688 cart = cartAt(0.5);
        class_9883 controller = new class_9883(cart);
        controller.method_61589(world);
        assertAt(cart, 0.4, 63.5);
        controller.method_61589(world);
        assertAt(cart, 0.6, 63.5);
        assertEquals(-0.5, ((GalrolinRailSeatCarrier) cart).galrolin$railDy());
        assertEquals(63.5, controller.method_61620(0.6, 63.5, 0.5).field_1351);

        class_1688 other = cartAt(4.5);
        // A fresh controller on the plain rail checks that the -0.5 stays with the lowered rail.
        new class_9883(other).method_61589(world);
        assertAt(other, 0.4, 64.0);
    }

    private class_1688 cartAt(double z) {
        class_1688 cart = new class_1688(world);
        cart.method_5814(0.2, 64.0, z);
        cart.velocity = new class_243(0.2, 0.0, 0.0);
        return cart;
    }

    private static void assertAt(class_1688 cart, double x, double y) {
        assertEquals(x, cart.method_23317(), 1e-9);
        assertEquals(y, cart.method_23318(), 1e-9);
    }
}
