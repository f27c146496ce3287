/*
 * Checks which block replacements wipe a cell's anchor, frozen-flat mark and stored dy together.
 * Each case plants stone, sets all three marks on the cell, sets the replacement through the chunk
 * with the given flags, and then reads whether the anchor survived.
 */
package com.galrolin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galrolin.anchor.SlabAnchorAttachment;
import com.galrolin.anchor.SlabPlacementDyAttachment;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_3218;
import net.minecraft.class_638;

import org.junit.jupiter.api.Test;

class AnchorClearingTest {
    private final class_2338 pos = new class_2338(0, 65, 0);
    private final class_2680 stone = Fixtures.block();

    @Test
    void replacingTheBlockClearsItsMarks() {
        class_3218 server = new class_3218();
        // A slab replacing stone clears the marks, while another plain block keeps them unless
        // 0x40 is added to the flags.
        assertTrue(cleared(server, new class_2482(Fixtures.SETTINGS).method_9564(), 3));
        assertFalse(cleared(server, Fixtures.block(), 3));
        assertTrue(cleared(server, Fixtures.block(), 0x40 | 3));
        // Setting the very same stone state keeps the marks, air clears them in the server world,
        // and the client world keeps them even for air.
        assertFalse(cleared(server, stone, 3));
        assertTrue(cleared(server, class_2246.field_10124.method_9564(), 3));
        assertFalse(cleared(new class_638(), class_2246.field_10124.method_9564(), 3));
    }

    private boolean cleared(class_1937 world, class_2680 replacement, int flags) {
        class_2818 chunk = world.method_8500(pos);
        chunk.method_12010(pos, stone, 3);
        chunk.getAttachedOrCreate(SlabAnchorAttachment.ANCHOR_TYPE, LongOpenHashSet::new).add(pos.method_10063());
        chunk.getAttachedOrCreate(SlabAnchorAttachment.FROZEN_FLAT_TYPE, LongOpenHashSet::new).add(pos.method_10063());
        Fixtures.storeDy(world, pos, -0.5);

        chunk.method_12010(pos, replacement, flags);
        boolean anchored = SlabAnchorAttachment.isAnchored(world, pos);
        // The three marks must agree: the frozen-flat set and the dy map are cleared exactly when
        // the anchor is.
        assertEquals(anchored, chunk.getAttached(SlabAnchorAttachment.FROZEN_FLAT_TYPE).contains(pos.method_10063()));
        assertEquals(anchored, Double.isFinite(SlabPlacementDyAttachment.lookup(chunk, pos)));
        return !anchored;
    }
}
