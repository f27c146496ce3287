package com.galrolin.anchor;

import it.unimi.dsi.fastutil.longs.Long2DoubleOpenHashMap;
import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_2960;

/** Anchored cells and frozen-flat marks, kept per chunk as sets of packed positions. */
public final class SlabAnchorAttachment {
    /**
     * Both sets use the same packed position as key, so a cell can be anchored, frozen flat or
     * both; either set may be absent from a chunk.
     */
    public static final AttachmentType<LongOpenHashSet> ANCHOR_TYPE =
        AttachmentRegistry.create(class_2960.method_60655("galrolin", "slab_anchor"));
    public static final AttachmentType<LongOpenHashSet> FROZEN_FLAT_TYPE =
        AttachmentRegistry.create(class_2960.method_60655("galrolin", "frozen_flat"));

    private SlabAnchorAttachment() {
    }

    /**
     * Any view that is not a world holds no attachment and reports no anchor; the set is read from
     * the chunk that holds pos.
     */
    public static boolean isAnchored(class_1922 view, class_2338 pos) {
        if (!(view instanceof class_1937 world)) return false;
        LongOpenHashSet anchors = world.method_8500(pos).getAttached(ANCHOR_TYPE);
        return anchors != null && anchors.contains(pos.method_10063());
    }

    /** Clears the anchor, the frozen-flat mark and the stored dy of pos. */
    public static void removeAnchor(class_2818 chunk, class_2338 pos) {
        long packedPos = pos.method_10063();
        LongOpenHashSet anchors = chunk.getAttached(ANCHOR_TYPE);
        if (anchors != null) anchors.remove(packedPos);
        LongOpenHashSet frozenFlat = chunk.getAttached(FROZEN_FLAT_TYPE);
        if (frozenFlat != null) frozenFlat.remove(packedPos);
        Long2DoubleOpenHashMap dys = chunk.getAttached(SlabPlacementDyAttachment.TYPE);
        if (dys != null) dys.remove(packedPos);
    }

    /**
     * True when the replacement collides exactly where the departed block did, so whatever stands on
     * the cell stays where it was.
     */
    public static boolean replacementPreservesAnchor(class_1937 world, class_2338 pos, class_2680 departed, class_2680 replacement) {
        // Both shapes are taken in the same world at the same pos, so only their forms are
        // compared, not where the cells lie.
        return !class_259.method_1074(
            departed.method_26220(world, pos), replacement.method_26220(world, pos), class_247.field_16892);
    }
}
