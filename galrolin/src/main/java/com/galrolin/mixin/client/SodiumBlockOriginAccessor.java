/*
 * Accessor interface for the posOffset vector of Sodium's block renderer, applied only when that
 * class is present.
 */
package com.galrolin.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Exposes the position offset of Sodium's block renderer. */
@Environment(EnvType.CLIENT)
@Pseudo
@Mixin(targets = "net.caffeinemc.mods.sodium.client.render.chunk.compile.pipeline.BlockRenderer",
    remap = false
)
public interface SodiumBlockOriginAccessor {
    /**
     * Returns the field's own vector object, so changes to it affect the renderer.
     */
    @Accessor("posOffset") Vector3f galrolin$getPosOffset();
}
