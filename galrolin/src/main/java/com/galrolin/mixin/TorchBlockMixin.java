/*
 * Changes how class_8810 judges its support, placing SlabSupport checks on the block at
 * method_10074 of its position ahead of the usual logic. Head injections into method_9558 and
 * method_9559 end those methods early when SlabSupport accepts that block, and otherwise let the
 * original logic run. A return injection then moves the shape from method_9530 down when
 * SlabSupport.hasBottomSlabBelow holds.
 */
package com.galrolin.mixin;

import com.galrolin.util.SlabSupport;

import net.minecraft.class_10225;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2394;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_8810;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_8810.class)
public abstract class TorchBlockMixin extends class_2248 {

    protected TorchBlockMixin(class_4970.class_2251 settings, class_2394 particle) {
        super(settings);
    }

    /**
     * Runs before method_9558's body; setting the return value cancels it, so the original check
     * is bypassed only when SlabSupport accepts the block below.
     */
    @Inject(method = "method_9558", at = @At("HEAD"), cancellable = true)
    private void galrolin$allowOnSlabs(class_2680 state, class_4538 world, class_2338 pos,
                                      CallbackInfoReturnable<Boolean> cir) {
        class_2338 below = pos.method_10074();
        if (SlabSupport.canTreatAsSolidTopFace(world, below)) {
            cir.setReturnValue(true);
        }
    }

    @Inject(method = "method_9559", at = @At("HEAD"), cancellable = true)
    private void galrolin$stayOnSlabs(class_2680 state, class_4538 world, class_10225 scheduledTickView,
                                     class_2338 pos, class_2350 direction, class_2338 neighborPos,
                                     class_2680 neighborState, class_5819 random,
                                     CallbackInfoReturnable<class_2680> cir) {
        // Keeping the unchanged state means the block stays in place even if the original update
        // would remove it.
        if (SlabSupport.canTreatAsSolidTopFace(world, pos.method_10074())) {
            cir.setReturnValue(state);
        } else if (!state.method_26184(world, pos)) {
            cir.setReturnValue(class_2246.field_10124.method_9564());
        }
    }

    // Lowers the outline by half a block when the torch stands on a bottom slab.
    @Inject(method = "method_9530", at = @At("RETURN"), cancellable = true)
    private void galrolin$offsetShape(class_2680 state, class_1922 world, class_2338 pos, class_3726 context,
                                     CallbackInfoReturnable<class_265> cir) {
        // At RETURN the shape from method_9530 is already built, so returning here keeps it
        // unchanged.
        if (!SlabSupport.hasBottomSlabBelow(world, pos)) {
            return;
        }
        // Only y moves: a shape spanning 0.0 to 0.625 would then span -0.5 to 0.125.
        cir.setReturnValue(cir.getReturnValue().method_1096(0.0, -0.5, 0.0));
    }
}
