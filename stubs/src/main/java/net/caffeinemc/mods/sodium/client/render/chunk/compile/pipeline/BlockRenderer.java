// Stands in for Sodium's block renderer: the position offset of the block being rendered.
package net.caffeinemc.mods.sodium.client.render.chunk.compile.pipeline;

import org.joml.Vector3f;

public class BlockRenderer {
    protected final Vector3f posOffset = new Vector3f();
}
