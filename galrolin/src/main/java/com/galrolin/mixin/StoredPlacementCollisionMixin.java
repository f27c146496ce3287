/*
 * Wraps both collision shape getters of block states, the one taking a context and the one
 * without. Each reads the cell's stored dy. When that dy is finite and non-zero, the wrapper
 * fetches the vanilla shape inside a raw shape probe and offsets it vertically by dy.
 */
package com.galrolin.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.galrolin.anchor.SlabPlacementDyAttachment;
import com.galrolin.util.SlabSupport;

import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Translates the collision shapes of cells that carry a stored placement dy. The
 * untranslated shape is read inside a raw shape probe, and calls made while such a
 * probe is active pass through unchanged.
 */
@Mixin(class_4970.class_4971.class)
public abstract class StoredPlacementCollisionMixin {
    @WrapMethod(method = "method_26194(Lnet/minecraft/class_1922;Lnet/minecraft/class_2338;Lnet/minecraft/class_3726;)Lnet/minecraft/class_265;")
    private net.minecraft.class_265 galrolin$storedCollision(
            net.minecraft.class_1922 world, net.minecraft.class_2338 pos,
            net.minecraft.class_3726 context, Operation<net.minecraft.class_265> original) {
        // Any shape lookup reached while a probe is running, including nested queries, returns the
        // unshifted shape, so the offset is not stacked.
        if (SlabSupport.isRawShapeProbeActive()) return original.call(world, pos, context);
        double dy = SlabPlacementDyAttachment.storedDy(world, pos);
        // A NaN or infinite dy means nothing is stored, and a zero dy would not move the shape, so
        // both skip the probe. Example: dy -0.25 moves a full cube to span -0.25 to 0.75.
        if (!Double.isFinite(dy) || dy == 0.0) return original.call(world, pos, context);
        return SlabSupport.withRawShapeProbe(() -> original.call(world, pos, context)).method_1096(0.0, dy, 0.0);
    }

    /**
     * Same flow as the context-taking getter; the two must stay in step, or callers of one would
     * see a shape that differs from the other.
     */
    @WrapMethod(method = "method_26220(Lnet/minecraft/class_1922;Lnet/minecraft/class_2338;)Lnet/minecraft/class_265;")
    private net.minecraft.class_265 galrolin$storedCachedCollision(
            net.minecraft.class_1922 world, net.minecraft.class_2338 pos,
            Operation<net.minecraft.class_265> original) {
        if (SlabSupport.isRawShapeProbeActive()) return original.call(world, pos);
        double dy = SlabPlacementDyAttachment.storedDy(world, pos);
        if (!Double.isFinite(dy) || dy == 0.0) return original.call(world, pos);
        return SlabSupport.withRawShapeProbe(() -> original.call(world, pos)).method_1096(0.0, dy, 0.0);
    }
}
