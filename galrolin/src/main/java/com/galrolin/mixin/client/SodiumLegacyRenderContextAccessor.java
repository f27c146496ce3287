/*
 * Exposes the level, pos and state fields of Sodium's abstract block render context as getters.
 * The mesh offset mixin casts a render context to this interface to read those fields when it
 * computes the vertical offset.
 */
package com.galrolin.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Pseudo
@Mixin(targets = "net/caffeinemc/mods/sodium/client/render/frapi/render/AbstractBlockRenderContext", remap = false)
public interface SodiumLegacyRenderContextAccessor {

    @Accessor("level")
    class_1920 galrolin$getLevel();

    @Accessor("pos")
    class_2338 galrolin$getPos();

    @Accessor("state")
    class_2680 galrolin$getState();
}
