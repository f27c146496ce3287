/*
 * Reports client-side block interactions in class_636.method_2896 to GalrolinAuditBridge: first
 * the player, hand and hit result before the method body runs, then the class_1269 it returns.
 * Environment marks the mixin as client-only, and require = 0 lets a missing target skip the hooks
 * without an error.
 */
package com.galrolin.mixin.client;

import com.galrolin.util.GalrolinAuditBridge;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_636.class)
public abstract class ClientPlayerInteractionRecorderMixin {

    @Inject(method = "method_2896", at = @At("HEAD"), require = 0)
    private void galrolin$recordInteractBlockStart(
        class_746 player,
        class_1268 hand,
        class_3965 hitResult,
        CallbackInfoReturnable<class_1269> cir
    ) {
        // The player argument is a class_746, but the type array names class_1657 as the
        // recorder's parameter type.
        GalrolinAuditBridge.invokeRecorder(
            "recordClientInteract",
            new Class<?>[] { class_1657.class, class_1268.class, class_3965.class },
            player,
            hand,
            hitResult
        );
    }

    @Inject(method = "method_2896", at = @At("RETURN"), require = 0)
    private void galrolin$recordInteractBlockReturn(
        class_746 player,
        class_1268 hand,
        class_3965 hitResult,
        CallbackInfoReturnable<class_1269> cir
    ) {
        // Runs at each normal return, so if the body throws, only the start record is made.
        GalrolinAuditBridge.invokeRecorder(
            "recordClientInteractResult",
            new Class<?>[] { class_1269.class },
            cir.getReturnValue()
        );
    }
}
