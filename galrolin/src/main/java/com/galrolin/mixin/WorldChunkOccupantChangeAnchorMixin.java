package com.galrolin.mixin;

import com.galrolin.anchor.SlabAnchorAttachment;
import com.galrolin.anchor.SlabPlacementDyAttachment;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2818;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * When a cell's occupant is replaced by a different block on the server, its
 * anchor and stored lowering are cleared unless the replacement preserves them.
 */
@Mixin(class_2818.class)
public abstract class WorldChunkOccupantChangeAnchorMixin {
    /**
     * Runs after the state was set, so the returned value is the state the cell held before.
     */
    @Inject(method = "method_12010", at = @At("RETURN"))
    private void galrolin$clearDepartedOccupant(
            class_2338 pos, class_2680 replacement, int flags,
            CallbackInfoReturnable<class_2680> info
    ) {
        class_2818 chunk = (class_2818) (Object) this;
        class_2680 departed = info.getReturnValue();
        // Only the server clears marks; a null return or a replacement by the same block leaves
        // them in place.
        if (chunk.method_12200().method_8608()
                || departed == null || departed.method_26204() == replacement.method_26204()) {
            return;
        }

        // Only cells with a stored dy or an anchor/frozen-flat mark need clearing.
        boolean hadStoredDy = Double.isFinite(SlabPlacementDyAttachment.lookup(chunk, pos));
        // Anchors and frozen-flat marks are sets of packed positions, and either set may be absent
        // from the chunk.
        LongOpenHashSet anchors = chunk.getAttached(SlabAnchorAttachment.ANCHOR_TYPE);
        LongOpenHashSet frozenFlat = chunk.getAttached(SlabAnchorAttachment.FROZEN_FLAT_TYPE);
        long packedPos = pos.method_10063();
        if (!hadStoredDy
                && (anchors == null || !anchors.contains(packedPos))
                && (frozenFlat == null || !frozenFlat.contains(packedPos))) {
            return;
        }

        // Without flag 0x40, a non-air replacement that preserves the anchor keeps it.
        if ((flags & 0x40) == 0
                && !replacement.method_26215()
                && SlabAnchorAttachment.replacementPreservesAnchor(
                        chunk.method_12200(), pos, departed, replacement)) {
            return;
        }
        // Reached both for a replacement that does not preserve the anchor and for any change made
        // with flag 0x40.
        SlabAnchorAttachment.removeAnchor(chunk, pos);
    }
}
