/*
 * Checks that Continuity's overlay decision and Create's chest and shulker box visuals account for
 * stored dy. The cell at y 64 with dy -0.5 and the one at y 63 with dy 0.5 are both drawn from
 * 63.5 to 64.5.
 */
package com.galrolin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zurrtum.create.client.vanillin.visuals.ChestVisual;
import com.zurrtum.create.client.vanillin.visuals.ShulkerBoxVisual;

import me.pepperbell.continuity.client.processor.overlay.StandardOverlayQuadProcessor;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_638;

import org.junit.jupiter.api.Test;

class ContinuityCreateOffsetTest {
    @Test
    void overlaysAndContainerVisualsFollowTheDy() {
        class_638 world = new class_638();
        class_2680 grass = Fixtures.block();
        class_2680 path = Fixtures.block();
        class_2338 lowered = new class_2338(0, 64, 0);
        class_2338 raised = new class_2338(1, 63, 0);
        class_2338 plain = new class_2338(1, 64, 0);
        Fixtures.storeDy(world, lowered, -0.5);
        Fixtures.storeDy(world, raised, 0.5);

        StandardOverlayQuadProcessor overlays = new StandardOverlayQuadProcessor();
        // The overlay applies upward between the lowered cell and the raised one, whose drawn
        // heights match, but not onto the plain cell drawn half a block higher; on another face
        // the plain cell still gets it.
        assertTrue(overlays.appliesOverlay(raised, path, path, world, lowered, grass, grass, class_2350.field_11036, null));
        assertFalse(overlays.appliesOverlay(plain, path, path, world, lowered, grass, grass, class_2350.field_11036, null));
        assertTrue(overlays.appliesOverlay(plain, path, path, world, lowered, grass, grass, class_2350.field_11043, null));

        class_2338 container = new class_2338(0, 65, 0);
        Fixtures.storeDy(world, container, -0.5);
        class_2586 lowChest = new class_2586(world, container, grass);
        class_2586 chest = new class_2586(world, new class_2338(2, 65, 0), grass);
        // A container at y 65 stored at -0.5 gets an initial pose at 65 - 0.5 = 64.5, while one
        // without a stored dy stays at 65.
        assertEquals(64.5f, new ChestVisual(lowChest).createInitialPose().m31());
        assertEquals(64.5f, new ShulkerBoxVisual(lowChest).createInitialPose().m31());
        assertEquals(65f, new ChestVisual(chest).createInitialPose().m31());
    }
}
