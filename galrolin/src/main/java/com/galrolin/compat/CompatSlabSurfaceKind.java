package com.galrolin.compat;

/** Which half of a cell a custom slab surface fills. */
public enum CompatSlabSurfaceKind {
    /**
     * Also given for vanilla slabs and for double custom slabs.
     */
    NONE,
    BOTTOM,
    TOP
}
