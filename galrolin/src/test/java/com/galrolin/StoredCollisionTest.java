/*
 * Checks that a block with a stored dy of -0.5 has its shapes shifted down by that much, and that
 * withRawShapeProbe gives the unshifted shape. It also checks that class_5329 and the Lithium
 * sweeper both report the block when a box reaches its shifted part in the cell below.
 */
package com.galrolin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galrolin.placement.PlacementCollisionShapes;
import com.galrolin.placement.StoredCollisionSource;
import com.galrolin.util.SlabSupport;

import java.util.ArrayList;
import java.util.List;

import net.caffeinemc.mods.lithium.common.entity.movement.ChunkAwareBlockCollisionSweeper;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_5329;

import org.junit.jupiter.api.Test;

class StoredCollisionTest {
    @Test
    void collisionFollowsTheStoredDy() {
        class_3218 world = new class_3218();
        class_2338 pos = new class_2338(0, 65, 0);
        class_2680 stone = Fixtures.block();
        world.method_8501(pos, stone);
        assertEquals(0.0, bottom(stone.method_26220(world, pos)));

        Fixtures.storeDy(world, pos, -0.5);
        class_265 shape = stone.method_26194(world, pos, class_3726.method_16194());
        assertEquals(-0.5, bottom(shape));
        // The unit cube moved by -0.5 spans -0.5 to 0.5, so at y 65 it fills world y 64.5 to 65.5.
        assertEquals(0.5, shape.boxes.get(0).field_1325);
        assertEquals(-0.5, bottom(stone.method_26220(world, pos)));
        assertEquals(0.0, bottom(SlabSupport.withRawShapeProbe(() -> stone.method_26220(world, pos))));

        class_2338 higher = new class_2338(0, 67, 0);
        world.method_8501(higher, stone);
        Fixtures.storeDy(world, higher, -0.5);
        // The box lies wholly in cell y 64, where nothing is placed, but it overlaps pos's shifted
        // shape; the block at 67, shifted to start at 66.5, stays out of reach.
        class_238 box = new class_238(0.2, 64.6, 0.2, 0.8, 64.9, 0.8);
        List<class_2338> found = new ArrayList<>();
        // method_10062 gives a new position, so each list entry is its own object.
        new class_5329<>(world, null, box, false, (cell, cellShape) -> cell.method_10062()).forEachRemaining(found::add);
        assertEquals(List.of(pos), found);

        List<PlacementCollisionShapes.Contact> contacts =
            ((StoredCollisionSource) new ChunkAwareBlockCollisionSweeper(world, null, box)).galrolin$storedContacts();
        assertEquals(List.of(pos), contacts.stream().map(PlacementCollisionShapes.Contact::owner).toList());
    }

    private static double bottom(class_265 shape) {
        return shape.boxes.get(0).field_1322;
    }
}
