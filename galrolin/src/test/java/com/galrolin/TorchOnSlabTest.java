/*
 * Checks the torch state in the cell above various blocks. method_26184 is expected to be true
 * over both slab halves, over a full block and over a custom block with the lower-half type, and
 * false over the empty-shaped block. The outline drops by 0.5 only over the lower-half slab.
 */
package com.galrolin;

import static com.galrolin.Fixtures.SETTINGS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2771;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_8810;

import org.junit.jupiter.api.Test;

class TorchOnSlabTest {
    private final class_3218 world = new class_3218();
    private final class_2338 below = new class_2338(0, 64, 0);
    /**
     * at is the cell directly above below.
     */
    private final class_2338 at = below.method_10084();
    private final class_8810 torchBlock = new class_8810(SETTINGS);
    private final class_2680 torch = torchBlock.method_9564();

    @Test
    void torchStandsOnBottomSlabsOnly() {
        world.method_8501(below, Fixtures.block());
        // The outline bottom over a full block is the reference that the slab cases are measured
        // from.
        double onFullBlock = outlineBottom();
        class_2680 bottomSlab = new class_2482(SETTINGS).method_9564();

        world.method_8501(below, bottomSlab);
        assertTrue(torch.method_26184(world, at));
        assertSame(torch, neighbourUpdate());
        assertEquals(onFullBlock - 0.5, outlineBottom());

        world.method_8501(below, bottomSlab.method_11657(class_2482.field_11501, class_2771.field_12679));
        assertTrue(torch.method_26184(world, at));
        assertEquals(onFullBlock, outlineBottom());

        world.method_8501(below, class_2246.field_10124.method_9564());
        assertFalse(torch.method_26184(world, at));
        assertTrue(neighbourUpdate().method_26215());

        world.method_8501(below, Fixtures.block().method_11657(class_2741.field_12485, class_2771.field_12681));
        assertTrue(torch.method_26184(world, at));
    }

    private double outlineBottom() {
        return torch.method_26172(world, at, class_3726.method_16194()).boxes.get(0).field_1322;
    }

    private class_2680 neighbourUpdate() {
        // Reports a change from the +x neighbour, whose state is the empty-shaped block. The
        // returned state is expected to be the same torch object while the block below still holds
        // it, and a state with method_26215 true once it does not.
        return torchBlock.method_9559(torch, world, null, at, class_2350.field_11034, at.method_10093(class_2350.field_11034),
            class_2246.field_10124.method_9564(), null);
    }
}
