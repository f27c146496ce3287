/*
 * Wraps Better Block Entities' submit call for animated block entity models. It pushes a matrix
 * level, translates it by the block's client dy, renders, then pops the level.
 */
package com.galrolin.mixin.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.galrolin.client.ClientDy;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_11954;
import net.minecraft.class_12075;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;

/** Translates BBE's animated block entity models by the block's client dy. */
@Environment(EnvType.CLIENT)
@Pseudo
@Mixin(targets = "betterblockentities/render/AltRenderDispatcher", remap = false)
public abstract class BetterBlockEntitiesRenderOffsetMixin {
    @WrapMethod(method = "submit", remap = false)
    private void galrolin$offsetAnimatedModel(class_11954 state, class_4587 matrices, class_11659 queue, class_12075 camera, Operation<Void> original) {
        class_1937 world = class_310.method_1551().field_1687;
        // Falls back to 0.0, a translation that changes nothing, when there is no client world or
        // the render state lacks either of the two fields ClientDy needs.
        double dy = world == null || state.field_62673 == null || state.field_62674 == null ? 0.0 : ClientDy.dyFor(world, state.field_62673, state.field_62674);
        matrices.method_22903();
        // The try/finally pops the pushed level even if rendering throws, which keeps the matrix
        // stack balanced for later submissions.
        try {
            matrices.method_22904(0.0, dy, 0.0);
            original.call(state, matrices, queue, camera);
        } finally {
            matrices.method_22909();
        }
    }
}
