package com.galrolin.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;
import com.galrolin.particle.BlockDisplayParticleContext;
import com.galrolin.util.SlabSupport;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_5945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Lifts vanilla particles whose source block is a support slab.
 */
@Mixin(class_5945.class)
public abstract class ParticleUtilOffsetMixin {
    /**
     * Subtracts the source block's slab offset from the shape's maximum Y so
     * vanilla's spawn height is computed in the shape's local coordinates.
     */
    @ModifyExpressionValue(
        method = "method_55636(Lnet/minecraft/class_1936;Lnet/minecraft/class_2338;ILnet/minecraft/class_2394;)V",
        at = @At(value = "INVOKE",
            target = "Lnet/minecraft/class_265;method_1105(Lnet/minecraft/class_2350$class_2351;)D"))
    private static double galrolin$restoreObjectLocalHeight(
        final double translatedMaxY,
        @Local(argsOnly = true) final class_1936 world,
        @Local(argsOnly = true) final class_2338 pos
    ) {
        // The block state is read at the same position, so the offset matches the block the
        // particle comes from.
        final double dy = SlabSupport.getYOffset(world, pos, world.method_8320(pos));
        // A non-finite offset is ignored, leaving vanilla's height unchanged rather than producing
        // NaN or infinite spawn heights.
        return Double.isFinite(dy) ? translatedMaxY - dy : translatedMaxY;
    }

    /**
     * Shifts vanilla's world-space particle spawn by the source block's offset,
     * unless a block-display particle context is already active.
     */
    @WrapOperation(method = "method_55635(Lnet/minecraft/class_1936;Lnet/minecraft/class_2338;IDDZLnet/minecraft/class_2394;)V",
        at = @At(value = "INVOKE",
            target = "Lnet/minecraft/class_1936;method_8406(Lnet/minecraft/class_2394;DDDDDD)V"))
    private static void galrolin$translateDistributedParticle(
        final class_1936 world,
        final class_2394 effect,
        final double x, final double y, final double z,
        final double velocityX, final double velocityY, final double velocityZ,
        final Operation<Void> original,
        @Local(argsOnly = true) final class_2338 pos
    ) {
        // With a block-display context already active, the offset is assumed to be applied there,
        // so translating here would lift the particle twice.
        final double translatedY = BlockDisplayParticleContext.isActive()
            ? y
            : BlockDisplayParticleContext.translateY(world, pos, world.method_8320(pos), y);
        original.call(world, effect, x, translatedY, z, velocityX, velocityY, velocityZ);
    }
}
