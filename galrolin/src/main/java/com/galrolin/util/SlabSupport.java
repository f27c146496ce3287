package com.galrolin.util;

import com.galrolin.anchor.SlabPlacementDyAttachment;
import com.galrolin.compat.CompatHooks;
import com.galrolin.compat.CompatSlabSurfaceKind;

import java.util.function.Supplier;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2771;
import net.minecraft.class_4538;

/** Slab rules and the stored placement dy as the rest of the mod reads them. */
public final class SlabSupport {
    /** Depth of nested raw shape probes on this thread; shapes read inside one are not shifted. */
    private static final ThreadLocal<int[]> RAW_SHAPE_PROBE_DEPTH = ThreadLocal.withInitial(() -> new int[1]);

    private SlabSupport() {
    }

    /**
     * A vanilla slab counts only when its type is field_12681. Any other block is asked of
     * CompatHooks, and only BOTTOM counts.
     */
    private static boolean isBottomSlab(class_2680 state) {
        if (state.method_26204() instanceof class_2482) {
            return state.method_11654(class_2482.field_11501) == class_2771.field_12681;
        }
        return CompatHooks.customSlabSurfaceKind(state) == CompatSlabSurfaceKind.BOTTOM;
    }

    /**
     * True only when the cell at pos itself holds a bottom slab.
     */
    public static boolean canTreatAsSolidTopFace(class_4538 world, class_2338 pos) {
        return isBottomSlab(world.method_8320(pos));
    }

    public static boolean hasBottomSlabBelow(class_1922 world, class_2338 pos) {
        return isBottomSlab(world.method_8320(pos.method_10074()));
    }

    /** The stored dy of a non-air cell, 0 where none is stored. */
    public static double getYOffset(class_1922 view, class_2338 pos, class_2680 state) {
        if (state.method_26215()) return 0.0;
        double dy = SlabPlacementDyAttachment.storedDy(view, pos);
        // A non-finite stored value reads as 0, so callers never shift a shape by NaN or infinity.
        return Double.isFinite(dy) ? dy : 0.0;
    }

    /** True when a cell of the unbroken non-air column below pos is stored lower than it stands. */
    public static boolean hasLoweringSourceInColumnBelow(class_1922 view, class_2338 pos) {
        // The cell at pos is not checked, and the walk ends at the first air cell. Only a dy below
        // 0 counts: 0 and NaN do not.
        for (class_2338 cell = pos.method_10074(); !view.method_8320(cell).method_26215(); cell = cell.method_10074()) {
            if (SlabPlacementDyAttachment.storedDy(view, cell) < 0.0) return true;
        }
        return false;
    }

    public static boolean isRawShapeProbeActive() {
        return RAW_SHAPE_PROBE_DEPTH.get()[0] > 0;
    }

    /**
     * This is a counter, not a flag, so nested probes stay raw until the outermost returns. The
     * finally block restores the count even when the probe throws.
     */
    public static <T> T withRawShapeProbe(Supplier<T> probe) {
        int[] depth = RAW_SHAPE_PROBE_DEPTH.get();
        depth[0]++;
        try {
            return probe.get();
        } finally {
            depth[0]--;
        }
    }
}
