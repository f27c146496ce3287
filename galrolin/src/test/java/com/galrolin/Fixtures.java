/*
 * Builds the shared test pieces: one block settings object, fresh plain block states made from it,
 * and a direct write of a dy into a world's chunk attachment.
 */
package com.galrolin;

import com.galrolin.anchor.SlabPlacementDyAttachment;

import it.unimi.dsi.fastutil.longs.Long2DoubleOpenHashMap;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

/** The few pieces of world every test builds. */
final class Fixtures {
    static final class_4970.class_2251 SETTINGS = new class_4970.class_2251();

    private Fixtures() {
    }

    static class_2680 block() {
        return new class_2248(SETTINGS).method_9564();
    }

    /**
     * Creates the chunk's dy map if it has none yet; an existing entry for the cell is
     * overwritten.
     */
    static void storeDy(class_1937 world, class_2338 pos, double dy) {
        world.method_8500(pos).getAttachedOrCreate(SlabPlacementDyAttachment.TYPE, Long2DoubleOpenHashMap::new)
            .put(pos.method_10063(), dy);
    }
}
