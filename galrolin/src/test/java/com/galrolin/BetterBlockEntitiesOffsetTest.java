/*
 * Checks that block models drawn through BetterBlockEntities follow a block's stored dy on two
 * paths: quads emitted inside Sodium's block render context, and the matrix its alternative
 * dispatcher submits. A cell stored at dy -0.5 is compared against a neighbour with the same block
 * and no stored dy.
 */
package com.galrolin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import betterblockentities.render.AltRenderDispatcher;
import betterblockentities.util.BlockRenderHelper;

import java.util.ArrayList;
import java.util.List;

import net.caffeinemc.mods.sodium.client.render.frapi.render.AbstractBlockRenderContext;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;
import net.minecraft.class_10889;
import net.minecraft.class_11659;
import net.minecraft.class_11954;
import net.minecraft.class_12075;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_638;

import org.junit.jupiter.api.Test;

class BetterBlockEntitiesOffsetTest {
    /**
     * One quad as four x, y, z vertex triples, all at y 1.
     */
    private static final float[] QUAD = {0, 1, 0, 1, 1, 0, 1, 1, 1, 0, 1, 1};

    @Test
    void modelsAreDrawnAtTheBlocksDy() {
        class_638 world = new class_638();
        class_310.method_1551().field_1687 = world;
        class_2680 chest = Fixtures.block();
        class_2338 lowered = new class_2338(0, 65, 0);
        class_2338 plain = new class_2338(1, 65, 0);
        world.method_8501(lowered, chest);
        world.method_8501(plain, chest);
        Fixtures.storeDy(world, lowered, -0.5);
        List<class_10889> parts = List.of(new class_10889(List.of(QUAD)));

        AbstractBlockRenderContext sodium = new AbstractBlockRenderContext();
        sodium.render(world, lowered, chest, emitter -> BlockRenderHelper.emitQuads(parts, emitter, face -> false));
        sodium.render(world, plain, chest, emitter -> BlockRenderHelper.emitQuads(parts, emitter, face -> false));
        // The lowered cell's quad comes back with every y at 1 + (-0.5) = 0.5, while the plain
        // cell's quad is unchanged.
        assertArrayEquals(new float[] {0, 0.5f, 0, 1, 0.5f, 0, 1, 0.5f, 1, 0, 0.5f, 1}, sodium.quads.get(0));
        assertArrayEquals(QUAD, sodium.quads.get(1));

        List<Float> ys = new ArrayList<>();
        // Emitting outside any render context must leave every y at 1, so the shift is not applied
        // by emitQuads itself.
        BlockRenderHelper.emitQuads(parts, new QuadEmitter() {
            @Override public QuadEmitter pos(int vertexIndex, float x, float y, float z) { ys.add(y); return this; }
            @Override public QuadEmitter emit() { return this; }
        }, face -> false);
        assertEquals(List.of(1f, 1f, 1f, 1f), ys);

        class_11954 state = new class_11954();
        state.field_62673 = lowered;
        state.field_62674 = chest;
        class_4587 matrices = new class_4587();
        class_11659 queue = new class_11659();
        new AltRenderDispatcher().submit(state, matrices, queue, new class_12075());
        // The submitted matrix carries a y translation (m31) of -0.5, and the stack is back to one
        // entry, so each push was popped.
        assertEquals(-0.5f, queue.submitted.get(0).m31());
        assertEquals(1, matrices.stack.size());
    }
}
