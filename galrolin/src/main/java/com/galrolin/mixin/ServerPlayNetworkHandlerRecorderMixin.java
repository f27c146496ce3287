/*
 * Reports each class_2885 packet handled by class_3244.method_12046 to GalrolinAuditBridge twice:
 * once before the handler body runs, and again at each normal return. The start call passes the
 * handler's field_14140 with the hand, hit result and int read from the packet, while the return
 * call repeats only that int. Because of require = 0, a target that cannot be found leaves the
 * hooks out instead of failing.
 */
package com.galrolin.mixin;

import com.galrolin.util.GalrolinAuditBridge;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_2885;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3244.class)
public abstract class ServerPlayNetworkHandlerRecorderMixin {

    @Shadow
    public class_3222 field_14140;

    @Inject(method = "method_12046", at = @At("HEAD"), require = 0)
    private void galrolin$recordServerInteractBlockStart(
        class_2885 packet,
        CallbackInfo ci
    ) {
        // The type array lists class_1657, not the field's class_3222, and its order must match
        // the argument order.
        GalrolinAuditBridge.invokeRecorder(
            "recordServerInteract",
            new Class<?>[] {
                class_1657.class,
                class_1268.class,
                class_3965.class,
                int.class
            },
            this.field_14140,
            packet.method_12546(),
            packet.method_12543(),
            packet.method_42080()
        );
    }

    @Inject(method = "method_12046", at = @At("RETURN"), require = 0)
    private void galrolin$recordServerInteractBlockReturn(
        class_2885 packet,
        CallbackInfo ci
    ) {
        GalrolinAuditBridge.invokeRecorder(
            "recordServerInteractResult",
            new Class<?>[] { int.class },
            packet.method_42080()
        );
    }
}
