package com.galrolin.mixin;

import com.galrolin.util.GalrolinAuditBridge;

import net.minecraft.class_1268;
import net.minecraft.class_2885;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Records every constructed interact-block packet by calling into GalrolinAuditBridge by method
 * name, so the mixin compiles without a direct reference to the recorder class.
 */
@Mixin(class_2885.class)
public abstract class PlayerInteractBlockPacketRecorderMixin {

    /**
     * require = 0 lets the game keep loading if this constructor signature is absent; the hook
     * then silently never fires.
     */
    @Inject(
        method = "<init>(Lnet/minecraft/class_1268;Lnet/minecraft/class_3965;I)V",
        at = @At("RETURN"),
        require = 0
    )
    private void galrolin$recordPacketSequence(
        class_1268 hand,
        class_3965 blockHitResult,
        int sequence,
        CallbackInfo ci
    ) {
        GalrolinAuditBridge.invokeRecorder(
            "recordPacketSequence",
            new Class<?>[] { class_1268.class, class_3965.class, int.class },
            hand,
            blockHitResult,
            sequence
        );
    }
}
