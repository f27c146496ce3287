/*
 * Runs the minecart controller's movement pass with Y values shifted between two heights: a
 * logical height for vanilla's rail math and a drawn height that is stored as the cart's position.
 * Every rail and move-step lookup of the entity's Y has the carrier's railDy subtracted. The
 * sweep's position writes either hand the point to the carrier's bindAndPlace or add railDy back.
 * The whole pass is bracketed by the carrier's logical-rail-query markers, so the two rail-snap
 * wrappers below translate only when called from outside it.
 */
package com.galrolin.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.galrolin.util.GalrolinRailSeatCarrier;

import net.minecraft.class_1688;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9878;
import net.minecraft.class_9883;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Keeps minecart movement in logical slab coordinates while publishing the
 * carriage in its drawn upper slope position.
 */
@Mixin(class_9883.class)
public abstract class DefaultMinecartControllerPhysicalOffsetMixin extends class_9878 {
    @Unique private static final String SET_POS =
        "Lnet/minecraft/entity/vehicle/DefaultMinecartController;setPos(DDD)V";

    protected DefaultMinecartControllerPhysicalOffsetMixin(final class_1688 abstractMinecart) {
        super(abstractMinecart);
    }

    @Unique
    private GalrolinRailSeatCarrier galrolin$carrier() {
        // The cast needs the controlled minecart to implement GalrolinRailSeatCarrier, or a
        // ClassCastException is thrown on every hook below.
        return (GalrolinRailSeatCarrier)this.field_52520;
    }

    /**
     * Feed vanilla's rail and move-step lookups the hidden logical height
     * instead of the drawn one.
     */
    @Redirect(method = "method_61589",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1688;method_23318()D"))
    private double galrolin$railCoordinateY(final class_1688 entity) {
        // With a drawn Y of 64.5 and railDy 0.5, vanilla's rail code sees 64.0.
        return entity.method_23318() - this.galrolin$carrier().galrolin$railDy();
    }

    /** Binds the cart to the drawn slope top before the collision sweep. */
    @Redirect(method = "method_61589",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_9883;method_61583(DDD)V", ordinal = 0))
    private void galrolin$placeAtTheDrawnTopForCollision(
        final class_9883 controller, final double x, final double y, final double z
    ) {
        // The true flag marks this as the placement before the collision sweep; the carrier
        // decides the final Y.
        this.galrolin$carrier().galrolin$bindAndPlace(x, y, z, true);
    }

    /**
     * Adds railDy to the first post-sweep position so the stored Y matches the drawn height used
     * by the other writes.
     */
    @Redirect(method = "method_61589",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_9883;method_61583(DDD)V", ordinal = 1))
    private void galrolin$physicalRailPositionAfterSweep(
        final class_9883 controller, final double x, final double y, final double z
    ) {
        controller.method_61583(x, y + this.galrolin$carrier().galrolin$railDy(), z);
    }

    /** Lifts the other post-sweep position from logical to drawn height. */
    @Redirect(method = "method_61589",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_9883;method_61583(DDD)V", ordinal = 2))
    private void galrolin$physicalRailPositionAfterSweepOther(
        final class_9883 controller, final double x, final double y, final double z
    ) {
        controller.method_61583(x, y + this.galrolin$carrier().galrolin$railDy(), z);
    }

    /**
     * The last position write in the pass goes through bindAndPlace with false, the counterpart of
     * the pre-sweep placement.
     */
    @Redirect(method = "method_61589",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_9883;method_61583(DDD)V", ordinal = 3))
    private void galrolin$snapOntoTheDrawnSlope(
        final class_9883 controller, final double x, final double y, final double z
    ) {
        this.galrolin$carrier().galrolin$bindAndPlace(x, y, z, false);
    }

    /**
     * The finally block clears the query marker even if vanilla throws, so later snap calls from
     * outside this pass still get translated.
     */
    @WrapMethod(method = "method_61589")
    private void galrolin$railMovement(
        final class_3218 world, final Operation<Void> original
    ) {
        final GalrolinRailSeatCarrier carrier = this.galrolin$carrier();
        carrier.galrolin$enterLogicalRailQuery();
        try {
            original.call(world);
        } finally {
            carrier.galrolin$exitLogicalRailQuery();
        }
    }

    /**
     * Let vanilla math solve rails in its logical coordinates, then publish the
     * rail point at the drawn slope surface.
     */
    @WrapMethod(method = "method_61620")
    private class_243 galrolin$physicalRailSnap(
        final double x, final double y, final double z, final Operation<class_243> original
    ) {
        final GalrolinRailSeatCarrier carrier = this.galrolin$carrier();
        // Inside a query the coordinates are already logical, so shifting again would subtract
        // railDy twice.
        if (carrier.galrolin$inLogicalRailQuery()) {
            return original.call(x, y, z);
        }
        // Example: drawn y 64.5 and dy 0.5 give a query at 64.0; a rail point found at 64.0 is
        // returned at 64.5. A null result stays null.
        final double dy = carrier.galrolin$railDy();
        final double rawY = y - dy;
        carrier.galrolin$enterLogicalRailQuery();
        try {
            final class_243 rail = original.call(x, rawY, z);
            return rail == null ? null : rail.method_1031(0.0D, dy, 0.0D);
        } finally {
            carrier.galrolin$exitLogicalRailQuery();
        }
    }

    /**
     * Same translation as the snap above, for the variant that also takes an offset; the offset is
     * passed through unchanged.
     */
    @WrapMethod(method = "method_61619")
    private class_243 galrolin$physicalRailOffsetSnap(
        final double x, final double y, final double z, final double offset,
        final Operation<class_243> original
    ) {
        final GalrolinRailSeatCarrier carrier = this.galrolin$carrier();
        if (carrier.galrolin$inLogicalRailQuery()) {
            return original.call(x, y, z, offset);
        }
        final double dy = carrier.galrolin$railDy();
        final double rawY = y - dy;
        carrier.galrolin$enterLogicalRailQuery();
        try {
            final class_243 rail = original.call(x, rawY, z, offset);
            return rail == null ? null : rail.method_1031(0.0D, dy, 0.0D);
        } finally {
            carrier.galrolin$exitLogicalRailQuery();
        }
    }

}
