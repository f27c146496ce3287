package com.galrolin.mixin.client;

import net.caffeinemc.mods.sodium.client.render.frapi.render.AbstractBlockRenderContext;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Exposes the render context that owns Sodium's block quad emitter. */
@Environment(EnvType.CLIENT)
@Pseudo
@Mixin(targets = "net/caffeinemc/mods/sodium/client/render/frapi/render/AbstractBlockRenderContext$BlockEmitter", remap = false)
public interface SodiumBlockEmitterContextAccessor {
    /**
     * The emitter is an inner class, so its owner is the synthetic outer-instance field; the
     * accessor must name that field's own type.
     */
    @Accessor("this$0")
    AbstractBlockRenderContext galrolin$getRenderContext();
}
