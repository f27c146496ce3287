/*
 * Hooks the client renderer's block-change callback after vanilla's work and decides whether the
 * change could alter how lowered blocks nearby are drawn. The test is a chain of early returns
 * over the changed cell, its column below and its horizontal neighbors. Any match hands the
 * position to SlabDependentRemeshScheduler, which does the queueing.
 */
package com.galrolin.mixin.client;

import com.galrolin.anchor.SlabAnchorAttachment;
import com.galrolin.client.SlabDependentRemeshScheduler;
import com.galrolin.compat.CompatHooks;
import com.galrolin.compat.CompatSlabSurfaceKind;
import com.galrolin.util.SlabSupport;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * After vanilla's own section update for a block change, enqueues a remesh of
 * nearby dependents when the change can affect lowered rendering.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_761.class)
public abstract class GalrolinDependentRerenderMixin {
    @Inject(method = "method_21596", at = @At("TAIL"))
    private void galrolin$rerenderLoweredDependents(
            class_2338 pos,
            class_2680 old,
            class_2680 updated,
            CallbackInfo info
    ) {
        class_638 world = class_310.method_1551().field_1687;
        // Without a client world there are no dependents to look up, so nothing is queued.
        if (world == null) return;
        if (!galrolin$affectsLoweredDependents(world, pos, old, updated)) return;
        SlabDependentRemeshScheduler.enqueueDependents(world, pos);
    }

    /**
     * Returns true on the first reason found, so the order of checks affects only cost, not the
     * result.
     */
    private static boolean galrolin$affectsLoweredDependents(class_638 world, class_2338 pos, class_2680 old, class_2680 updated) {
        if (old.method_26204() instanceof class_2482 || updated.method_26204() instanceof class_2482) return true;
        if (SlabAnchorAttachment.isAnchored(world, pos)) return true;
        // Either side of the change counts, so placing and removing a custom slab surface both
        // trigger a remesh.
        if (CompatHooks.customSlabSurfaceKind(old) != CompatSlabSurfaceKind.NONE
            || CompatHooks.customSlabSurfaceKind(updated) != CompatSlabSurfaceKind.NONE) {
            return true;
        }
        // Air is skipped; any other updated state with a non-zero Y offset counts.
        if (!updated.method_26215() && SlabSupport.getYOffset(world, pos, updated) != 0.0) return true;
        // Covers a cell whose lowering comes from a source further down the same column.
        if (SlabSupport.hasLoweringSourceInColumnBelow(world, pos)) return true;
        // A horizontal neighbor that is a slab, a custom slab surface, anchored or lowered may depend on this block.
        for (class_2350 dir : class_2350.class_2353.field_11062) {
            class_2338 neighbor = pos.method_10093(dir);
            // Reads the neighbor's current state from the client world; the changed cell itself
            // was already tested above.
            class_2680 neighborState = world.method_8320(neighbor);
            if (neighborState.method_26204() instanceof class_2482
                || CompatHooks.customSlabSurfaceKind(neighborState) != CompatSlabSurfaceKind.NONE
                || SlabAnchorAttachment.isAnchored(world, neighbor)
                || SlabSupport.hasLoweringSourceInColumnBelow(world, neighbor)) {
                return true;
            }
        }
        return false;
    }
}
