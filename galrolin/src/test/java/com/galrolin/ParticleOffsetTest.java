/*
 * Checks that class_5945.method_55636 spawns its three particles at y 66 for a block at y 65,
 * which is the top of a full block, and at 65.5 once a dy of -0.5 is stored.
 */
package com.galrolin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_3218;
import net.minecraft.class_5945;

import org.junit.jupiter.api.Test;

class ParticleOffsetTest {
    @Test
    void particlesComeFromTheDrawnTop() {
        class_3218 world = new class_3218();
        class_2338 pos = new class_2338(0, 65, 0);
        world.method_8501(pos, Fixtures.block());
        assertEquals(List.of(66.0, 66.0, 66.0), spawn(world, pos));
        Fixtures.storeDy(world, pos, -0.5);
        assertEquals(List.of(65.5, 65.5, 65.5), spawn(world, pos));
    }

    private static List<Double> spawn(class_3218 world, class_2338 pos) {
        // The list is cleared first, so each call returns only its own particles.
        world.particles.clear();
        class_5945.method_55636(world, pos, 3, new class_2394() { });
        return world.particles.stream().map(particle -> particle.field_1351).toList();
    }
}
