package com.galrolin.mixin.client;

import net.minecraft.client.renderer.LevelRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Invoker for the boolean overload of
 * {@code LevelRenderer.setSectionDirty(int, int, int, boolean)}.
 */
@Mixin(LevelRenderer.class)
public interface LevelRendererImportantDirtyAccessor {
    /**
     * The name selects the overload taking a boolean; the last argument is passed straight through
     * as the playerChanged flag.
     */
    @Invoker("setSectionDirty")
    void galrolin$setSectionDirtyImportant(int x, int y, int z, boolean playerChanged);
}
