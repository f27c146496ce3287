/*
 * Collects the collision shapes of blocks that have a stored downward placement offset and overlap
 * a probe box. The single static query scans a block window around the probe and reads each
 * block's stored offset, then keeps every shape that tests as overlapping, as a `Contact` record.
 * `StoredCollisionSource` lets an object hand back such a contact list.
 */
package com.galrolin.placement;

import com.galrolin.anchor.SlabPlacementDyAttachment;
import com.galrolin.util.SlabSupport;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_1941;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_3532;
import net.minecraft.class_3726;

/** Finds shapes of blocks with a stored placement offset that collide with a probe box. */
public final class PlacementCollisionShapes {
    private PlacementCollisionShapes() {
    }

    /** Returns absolute-coordinate shapes of blocks up to 3 blocks above the probe whose stored offset is negative. */
    public static List<Contact> above(class_1941 view, class_3726 context, class_238 probe, boolean suffocatingOnly) {
        // An empty list comes back when the view is not a `class_1937`, the probe is null, or
        // `SlabSupport` reports a raw shape probe in progress.
        if (!(view instanceof class_1937 world) || probe == null || SlabSupport.isRawShapeProbeActive()) {
            return List.of();
        }

        // The 1.0E-7 margin widens the probe before flooring, and the window grows by one block in
        // x and z and runs from one to three blocks above. For a probe from y 64.0 to 65.8, y
        // covers 64 through 68.
        int minX = class_3532.method_15357(probe.field_1323 - 1.0E-7D) - 1;
        int maxX = class_3532.method_15357(probe.field_1320 + 1.0E-7D) + 1;
        int minZ = class_3532.method_15357(probe.field_1321 - 1.0E-7D) - 1;
        int maxZ = class_3532.method_15357(probe.field_1324 + 1.0E-7D) + 1;
        int minY = class_3532.method_15357(probe.field_1322 - 1.0E-7D) + 1;
        int maxY = class_3532.method_15357(probe.field_1325 + 1.0E-7D) + 3;

        List<Contact> result = new ArrayList<>();
        class_265 probeShape = class_259.method_1078(probe);
        class_2338.class_2339 pos = new class_2338.class_2339();
        for (int x = minX; x <= maxX; x++) {
            for (int z = minZ; z <= maxZ; z++) {
                // A whole x/z column is skipped when its chunk is not a `class_2818`.
                if (!(view.method_22338(x >> 4, z >> 4) instanceof class_2818 chunk)) continue;
                for (int y = minY; y <= maxY; y++) {
                    pos.method_10103(x, y, z);
                    // The offset comes from the world-level store or the chunk-level lookup,
                    // depending on `world.method_8608()`.
                    double dy = world.method_8608() ? SlabPlacementDyAttachment.storedDy(world, pos) : SlabPlacementDyAttachment.lookup(chunk, pos);
                    // Only finite offsets below -1.0E-6 pass. For example, -0.5 is kept, while 0.0
                    // and -0.0000005 are skipped.
                    if (!Double.isFinite(dy) || dy >= -1.0E-6D) continue;
                    class_2680 state = chunk.method_8320(pos);
                    if (state.method_26215() || suffocatingOnly && !state.method_26228(view, pos)) continue;
                    // The context's shape is moved to the block's position, so it is in absolute
                    // coordinates like the probe.
                    class_265 actual = context.method_62878(state, view, pos).method_1096(x, y, z);
                    if (!actual.method_1110() && class_259.method_1074(probeShape, actual, class_247.field_16896)) {
                        // `pos` is a mutable cursor reused by every iteration, so the contact gets
                        // its own position copy.
                        result.add(new Contact(pos.method_10062(), actual));
                    }
                }
            }
        }
        return result;
    }

    public record Contact(class_2338 owner, class_265 shape) {
    }
}
