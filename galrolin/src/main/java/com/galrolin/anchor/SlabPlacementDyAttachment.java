package com.galrolin.anchor;

import it.unimi.dsi.fastutil.longs.Long2DoubleOpenHashMap;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2818;
import net.minecraft.class_2960;

/** The stored placement dy of each cell, kept per chunk by packed position; NaN where none is stored. */
public final class SlabPlacementDyAttachment {
    /**
     * NaN, not zero, marks a cell with no stored dy, so callers test the result with
     * Double.isFinite.
     */
    public static final AttachmentType<Long2DoubleOpenHashMap> TYPE =
        AttachmentRegistry.create(class_2960.method_60655("galrolin", "slab_placement_dy"));

    private SlabPlacementDyAttachment() {
    }

    /**
     * pos must lie in the given chunk, since the key is its packed position and no other chunk is
     * searched.
     */
    public static double lookup(class_2818 chunk, class_2338 pos) {
        Long2DoubleOpenHashMap dys = chunk.getAttached(TYPE);
        return dys == null ? Double.NaN : dys.getOrDefault(pos.method_10063(), Double.NaN);
    }

    /** Reads through a world; any other view (a chunk cache, a render region) holds no attachment. */
    public static double storedDy(class_1922 view, class_2338 pos) {
        return view instanceof class_1937 world ? lookup(world.method_8500(pos), pos) : Double.NaN;
    }
}
