/*
 * After Create's chest and shulker box visuals build their initial pose matrix, the returned
 * matrix is shifted on Y by the block entity's client dy, read through the visual accessor.
 */
package com.galrolin.mixin.client;

import com.galrolin.client.ClientDy;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2586;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;

/**
 * Translates the initial pose of Create's chest and shulker box visuals by the
 * block entity's client dy.
 */
@Environment(EnvType.CLIENT)
@Pseudo
@Mixin(targets = {
    "com.zurrtum.create.client.vanillin.visuals.ChestVisual",
    "com.zurrtum.create.client.vanillin.visuals.ShulkerBoxVisual"
}, remap = false)
public abstract class CreateFlyContainerOffsetMixin {
    @Inject(method = "createInitialPose", at = @At("RETURN"), remap = false)
    private void galrolin$offsetContainerPose(
            org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable<Matrix4f> cir
    ) {
        // The cast assumes the accessor mixin also applies to these visuals.
        class_2586 be = ((CreateFlyBlockEntityVisualAccessor) (Object) this).galrolin$getBlockEntity();
        double dy = ClientDy.dyFor(be.method_10997(), be.method_11016(), be.method_11010());
        // A zero dy leaves the matrix untouched. translateLocal premultiplies, so the shift acts
        // after the pose's own rotation and scale rather than inside them.
        if (dy != 0.0) {
            cir.getReturnValue().translateLocal(
                0.0F, (float) dy, 0.0F);
        }
    }
}
