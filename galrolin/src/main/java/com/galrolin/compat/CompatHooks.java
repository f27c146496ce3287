package com.galrolin.compat;

import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2771;

/** Recognises other mods' blocks that behave like slabs without being one. */
public final class CompatHooks {
    private CompatHooks() {
    }

    /** A block that is no slab but carries the slab type; a double one is a full block, so NONE. */
    public static CompatSlabSurfaceKind customSlabSurfaceKind(class_2680 state) {
        // Vanilla slabs are left to their own handling, and a block without the slab type property
        // has no half to report.
        if (state.method_26204() instanceof class_2482 || !state.method_28498(class_2741.field_12485)) {
            return CompatSlabSurfaceKind.NONE;
        }
        class_2771 type = state.method_11654(class_2741.field_12485);
        if (type == class_2771.field_12681) return CompatSlabSurfaceKind.BOTTOM;
        return type == class_2771.field_12679 ? CompatSlabSurfaceKind.TOP : CompatSlabSurfaceKind.NONE;
    }
}
