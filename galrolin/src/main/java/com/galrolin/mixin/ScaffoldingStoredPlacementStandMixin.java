/*
 * Wraps the context test inside scaffolding's shape method. The shape being tested is offset
 * vertically by the stored dy of the wrapped method's own cell before the original test compares
 * it with the position.
 */
package com.galrolin.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.galrolin.anchor.SlabPlacementDyAttachment;

import net.minecraft.class_3736;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Shifts scaffolding's standing-plane test by the stored placement dy of the
 * queried cell, so partial and full stored dy share one source of truth.
 */
@Mixin(class_3736.class)
public abstract class ScaffoldingStoredPlacementStandMixin {
    /**
     * The trailing parameters are the wrapped method's own arguments, captured by MixinExtras;
     * cell is the one used for the dy lookup, and pos is forwarded unchanged.
     */
    @WrapOperation(method = "method_9549", at = @At(value = "INVOKE",
        target = "Lnet/minecraft/class_3726;method_16192(Lnet/minecraft/class_265;Lnet/minecraft/class_2338;Z)Z"))
    private boolean galrolin$storedStandingPlane(
            net.minecraft.class_3726 context, net.minecraft.class_265 shape, net.minecraft.class_2338 pos,
            boolean defaultValue, Operation<Boolean> original,
            net.minecraft.class_2680 state, net.minecraft.class_1922 world,
            net.minecraft.class_2338 cell, net.minecraft.class_3726 ignored) {
        double dy = SlabPlacementDyAttachment.storedDy(world, cell);
        // A non-finite dy means nothing is stored, so the shape passes through as is; a finite dy
        // of 0.0 still goes through the offset call and moves nothing. Example: dy -0.5 lowers the
        // tested shape half a block.
        return original.call(context, Double.isFinite(dy)
            ? shape.method_1096(0.0, dy, 0.0)
            : shape, pos, defaultValue);
    }
}
