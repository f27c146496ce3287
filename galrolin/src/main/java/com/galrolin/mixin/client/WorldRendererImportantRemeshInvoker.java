/*
 * Lets Galrolin code outside the world renderer call its section rerender scheduler.
 */
package com.galrolin.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/** Invokes vanilla's own chunk section rerender scheduling. */
@Environment(EnvType.CLIENT)
@Mixin(class_761.class)
public interface WorldRendererImportantRemeshInvoker {
    /**
     * Takes section coordinates, not block coordinates; immediate is passed straight through to
     * vanilla.
     */
    @Invoker("method_3295")
    void galrolin$scheduleChunkRender(int sectionX, int sectionY, int sectionZ, boolean immediate);
}
