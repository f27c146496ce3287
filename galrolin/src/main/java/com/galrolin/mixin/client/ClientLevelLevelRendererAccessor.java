package com.galrolin.mixin.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor for the {@code ClientLevel.levelRenderer} field, giving access to
 * the client level's {@link LevelRenderer}.
 */
@Mixin(ClientLevel.class)
public interface ClientLevelLevelRendererAccessor {
    /**
     * Mixin generates this getter for the named field, so the string must match the field name in
     * the mapped ClientLevel class or applying the mixin fails.
     */
    @Accessor("levelRenderer")
    LevelRenderer galrolin$levelRenderer();
}
