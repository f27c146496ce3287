// Stands in for Sodium's legacy block render context: a model emits its quads through the context's emitter while it renders one block.
package net.caffeinemc.mods.sodium.client.render.frapi.render;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class AbstractBlockRenderContext {
    protected class_1920 level;
    protected class_2338 pos;
    protected class_2680 state;
    public final List<float[]> quads = new ArrayList<>();
    private final BlockEmitter emitter = new BlockEmitter();

    public void render(class_1920 level, class_2338 pos, class_2680 state, Consumer<QuadEmitter> model) {
        this.level = level;
        this.pos = pos;
        this.state = state;
        try {
            model.accept(emitter);
        } finally {
            this.level = null;
            this.pos = null;
            this.state = null;
        }
    }

    public class BlockEmitter implements QuadEmitter {
        private final float[] vertices = new float[12];

        @Override public QuadEmitter pos(int vertexIndex, float x, float y, float z) { vertices[vertexIndex * 3] = x; vertices[vertexIndex * 3 + 1] = y; vertices[vertexIndex * 3 + 2] = z; return this; }
        /**
         * Stores a copy of each quad in quads; Sodium's emitter renders the quad instead of
         * keeping it.
         */
        @Override public QuadEmitter emit() { quads.add(vertices.clone()); return this; }
    }
}
