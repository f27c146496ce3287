/*
 * Checks two slab rules: which custom block states CompatHooks counts as a top slab surface, and
 * that SlabSupport finds a lowered block below a position only through an unbroken run of blocks
 * under it.
 */
package com.galrolin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galrolin.compat.CompatHooks;
import com.galrolin.compat.CompatSlabSurfaceKind;
import com.galrolin.util.SlabSupport;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2771;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class SlabRulesTest {
    @Test
    void customSlabSurfacesFollowTheirSlabType() {
        class_2680 custom = Fixtures.block();
        // In class_2482, field_12679 gives the upper-half box, so only that type counts as TOP;
        // field_12682, a full cube there, gives NONE, as do an unset type and the game's own
        // lower-half slab.
        assertEquals(CompatSlabSurfaceKind.TOP, CompatHooks.customSlabSurfaceKind(custom.method_11657(class_2741.field_12485, class_2771.field_12679)));
        assertEquals(CompatSlabSurfaceKind.NONE, CompatHooks.customSlabSurfaceKind(custom.method_11657(class_2741.field_12485, class_2771.field_12682)));
        assertEquals(CompatSlabSurfaceKind.NONE, CompatHooks.customSlabSurfaceKind(custom));
        assertEquals(CompatSlabSurfaceKind.NONE, CompatHooks.customSlabSurfaceKind(new class_2482(Fixtures.SETTINGS).method_9564()));
    }

    @Test
    void loweringIsFoundThroughTheSolidColumnBelowOnly() {
        class_3218 world = new class_3218();
        class_2338 top = new class_2338(0, 66, 0);
        class_2338 lowered = new class_2338(0, 64, 0);
        world.method_8501(lowered, Fixtures.block());
        Fixtures.storeDy(world, lowered, -0.5);
        // Nothing has been placed at y 65, between top and the lowered block at 64, so the search
        // stops before reaching it.
        assertFalse(SlabSupport.hasLoweringSourceInColumnBelow(world, top));
        world.method_8501(top.method_10074(), Fixtures.block());
        assertTrue(SlabSupport.hasLoweringSourceInColumnBelow(world, top));
        // The offset depends on the state passed in: the stored state gives -0.5, while the
        // empty-shaped block from class_2246 at the same position gives 0.
        assertEquals(-0.5, SlabSupport.getYOffset(world, lowered, world.method_8320(lowered)));
        assertEquals(0.0, SlabSupport.getYOffset(world, lowered, class_2246.field_10124.method_9564()));
    }
}
