/*
 * Reports the class_2680 that class_2482.method_9605 returns, together with its class_1750
 * argument, to GalrolinAuditBridge by recorder name.
 */
package com.galrolin.mixin;

import com.galrolin.util.GalrolinAuditBridge;

import net.minecraft.class_1750;
import net.minecraft.class_2482;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2482.class)
public abstract class SlabBlockPlacementRecorderMixin {

    @Inject(method = "method_9605", at = @At("RETURN"), require = 0)
    private void galrolin$recordSlabPlacementState(
        class_1750 ctx,
        CallbackInfoReturnable<class_2680> cir
    ) {
        // getReturnValue reads the value the target is about to return at each return point. The
        // hook never sets that value, so placement results stay unchanged.
        GalrolinAuditBridge.invokeRecorder(
            "recordSlabPlacementState",
            new Class<?>[] { class_1750.class, class_2680.class },
            ctx,
            cir.getReturnValue()
        );
    }
}
