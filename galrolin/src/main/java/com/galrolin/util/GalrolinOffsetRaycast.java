package com.galrolin.util;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_3726;
import net.minecraft.class_3965;

/** A block raycast that tests each block's outline at the height the block is drawn. */
public final class GalrolinOffsetRaycast {
    private GalrolinOffsetRaycast() {
    }

    /**
     * Scans every cell of the box spanned by start and end, grown one cell down and up, and keeps
     * the hit nearest to start. Each non-air block's outline is first moved by its stored dy, so
     * the work grows with the box volume.
     */
    public static class_239 raycast(class_1937 world, class_243 start, class_243 end, class_3726 context) {
        // One more cell below and above the segment: a shifted block is hit where it is drawn,
        // also from the cell next to its own.
        class_2338 from = new class_2338(class_3532.method_15357(Math.min(start.field_1352, end.field_1352)),
            class_3532.method_15357(Math.min(start.field_1351, end.field_1351)) - 1,
            class_3532.method_15357(Math.min(start.field_1350, end.field_1350)));
        class_2338 to = new class_2338(class_3532.method_15357(Math.max(start.field_1352, end.field_1352)),
            class_3532.method_15357(Math.max(start.field_1351, end.field_1351)) + 1,
            class_3532.method_15357(Math.max(start.field_1350, end.field_1350)));
        class_3965 nearest = null;
        for (class_2338 cell : class_2338.method_10097(from, to)) {
            class_2338 pos = cell.method_10062();
            class_2680 state = world.method_8320(pos);
            if (state.method_26215()) continue;
            double dy = SlabSupport.getYOffset(world, pos, state);
            class_3965 hit = state.method_26172(world, pos, context).method_1096(0.0, dy, 0.0).method_1092(start, end, pos);
            // Distances are compared squared. The strict less-than keeps the earlier cell in
            // iteration order when two hits are equally near.
            if (hit != null && (nearest == null
                    || start.method_1025(hit.method_17784()) < start.method_1025(nearest.method_17784()))) {
                nearest = hit;
            }
        }
        if (nearest != null) return nearest;
        // A miss faces back towards the start, as the game's own raycast reports it.
        double bx = start.field_1352 - end.field_1352;
        double by = start.field_1351 - end.field_1351;
        double bz = start.field_1350 - end.field_1350;
        // Picks the axis with the largest part of start minus end, favouring x, then y, on ties.
        // For example, start (0, 5, 0) and end (0, 1, 3) give by = 4 and bz = -3, so y wins and by
        // > 0 picks field_11036.
        class_2350 side = Math.abs(bx) >= Math.abs(by) && Math.abs(bx) >= Math.abs(bz)
            ? (bx > 0 ? class_2350.field_11034 : class_2350.field_11039)
            : Math.abs(by) >= Math.abs(bz)
                ? (by > 0 ? class_2350.field_11036 : class_2350.field_11033)
                : (bz > 0 ? class_2350.field_11035 : class_2350.field_11043);
        // The miss sits in the cell holding end, each coordinate floored: end (-0.5, 64.2, 3.9)
        // gives cell (-1, 64, 3).
        return class_3965.method_17778(end, side, new class_2338(class_3532.method_15357(end.field_1352),
            class_3532.method_15357(end.field_1351), class_3532.method_15357(end.field_1350)));
    }
}
