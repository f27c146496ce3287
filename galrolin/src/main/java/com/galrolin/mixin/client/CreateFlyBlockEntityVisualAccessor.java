/*
 * Gives Galrolin mixins typed access to the blockEntity field of Create's block-entity visual
 * class, applied only when that class is present.
 */
package com.galrolin.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2586;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Exposes the block entity held by Create's block-entity visuals. */
@Environment(EnvType.CLIENT)
@Pseudo
@Mixin(targets = "com.zurrtum.create.client.flywheel.lib.visual.AbstractBlockEntityVisual",
    remap = false
)
public interface CreateFlyBlockEntityVisualAccessor {
    /**
     * Read by CreateFlyContainerOffsetMixin, which casts its visual to this interface.
     */
    @Accessor("blockEntity") class_2586 galrolin$getBlockEntity();
}
