/*
 * Wraps two static quad-emitting methods of an external helper class, named by string and marked
 * pseudo so Mixin tolerates its absence, and hands each original call a possibly substituted
 * emitter. The substitute comes from galrolin$offsetEmitter, which reads level, position and state
 * from a Sodium render context through the accessor interfaces, asks ClientDy for a vertical
 * offset, and wraps the emitter in YOffsetEmitter.
 */
package com.galrolin.mixin.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.galrolin.client.ClientDy;
import com.galrolin.client.model.YOffsetEmitter;

import java.util.List;
import java.util.function.Predicate;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;
import net.minecraft.class_1087;
import net.minecraft.class_10889;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_5819;
import net.minecraft.class_8172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;

@Environment(EnvType.CLIENT)
@Pseudo
@Mixin(targets = "betterblockentities/util/BlockRenderHelper", remap = false)
public abstract class BetterBlockEntitiesLegacyMeshOffsetMixin {

    @WrapMethod(method = "emitQuads", remap = false)
    private static void galrolin$offsetParts(
        List<class_10889> parts,
        QuadEmitter emitter,
        Predicate<class_2350> cullTest,
        Operation<Void> original
    ) {
        original.call(parts, galrolin$offsetEmitter(emitter), cullTest);
    }

    /**
     * With require = 0 this wrapper may match nothing without failing, so helper versions that
     * lack the decorated-pot method still load.
     */
    @WrapMethod(method = "emitDecoratedPotQuads", remap = false, require = 0)
    private static void galrolin$offsetDecoratedPot(
        class_1087 potModel,
        class_2680 state,
        QuadEmitter emitter,
        class_8172 decorations,
        class_5819 random,
        Predicate<class_2350> cullTest,
        Operation<Void> original
    ) {
        original.call(potModel, state, galrolin$offsetEmitter(emitter), decorations, random, cullTest);
    }

    private static QuadEmitter galrolin$offsetEmitter(QuadEmitter emitter) {
        // An emitter that isn't the accessor-mixed emitter context, or whose render context isn't
        // the legacy render context, passes through unchanged.
        if (!(emitter instanceof SodiumBlockEmitterContextAccessor emitterAccessor)
                || !(emitterAccessor.galrolin$getRenderContext() instanceof SodiumLegacyRenderContextAccessor contextAccessor)) {
            return emitter;
        }

        net.minecraft.class_1920 level = contextAccessor.galrolin$getLevel();
        class_2338 pos = contextAccessor.galrolin$getPos();
        class_2680 state = contextAccessor.galrolin$getState();
        // No offset can be computed without all three values, so any null returns the emitter
        // untouched.
        if (level == null || pos == null || state == null) return emitter;

        float dy = (float) ClientDy.dyFor(level, pos, state);
        // A zero offset skips wrapping, which spares every quad the extra layer.
        return dy == 0f ? emitter : YOffsetEmitter.wrap(emitter, dy);
    }
}
