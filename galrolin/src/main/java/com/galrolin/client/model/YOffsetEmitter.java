/*
 * Shifts quad vertices vertically by wrapping a QuadEmitter: wrap builds the wrapper, pos adds dy
 * to each y before passing it on, and emit passes through unchanged.
 */
package com.galrolin.client.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;

/** Hands every call on to the wrapped emitter, with each vertex moved up by dy. */
@Environment(EnvType.CLIENT)
public final class YOffsetEmitter implements QuadEmitter {
    private final QuadEmitter wrapped;
    private final float dy;

    private YOffsetEmitter(QuadEmitter wrapped, float dy) {
        this.wrapped = wrapped;
        this.dy = dy;
    }

    public static QuadEmitter wrap(QuadEmitter emitter, float dy) {
        return new YOffsetEmitter(emitter, dy);
    }

    @Override
    public QuadEmitter pos(int vertexIndex, float x, float y, float z) {
        // Returning this and not the wrapped emitter keeps chained calls on the shifting wrapper;
        // a y of 1 with dy -0.5 is written as 0.5.
        wrapped.pos(vertexIndex, x, y + dy, z);
        return this;
    }

    @Override
    public QuadEmitter emit() {
        wrapped.emit();
        return this;
    }
}
