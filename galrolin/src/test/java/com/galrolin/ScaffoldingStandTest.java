/*
 * Checks that the shape scaffolding gives an entity standing in its cell changes once a dy of -0.5
 * is stored for that cell. method_1110 on the shape is expected to be true before the dy is stored
 * and false after.
 */
package com.galrolin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_3736;

import org.junit.jupiter.api.Test;

class ScaffoldingStandTest {
    @Test
    void standingPlaneFollowsTheStoredDy() {
        class_3218 world = new class_3218();
        class_2338 pos = new class_2338(0, 65, 0);
        class_2680 scaffolding = new class_3736(Fixtures.SETTINGS).method_9564();
        world.method_8501(pos, scaffolding);
        class_1297 entity = new class_1297(world);
        // The entity's feet are at 65.6, inside the block's cell, and the context is built from
        // this entity, so its position reaches the shape query.
        entity.method_5814(0.5, 65.6, 0.5);
        class_3726 context = class_3726.method_16195(entity);

        assertTrue(scaffolding.method_26194(world, pos, context).method_1110());
        Fixtures.storeDy(world, pos, -0.5);
        assertFalse(scaffolding.method_26194(world, pos, context).method_1110());
    }
}
