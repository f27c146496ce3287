// Stands in for the renderer API's QuadEmitter.
package net.fabricmc.fabric.api.renderer.v1.mesh;

public interface QuadEmitter {
    QuadEmitter pos(int vertexIndex, float x, float y, float z);

    QuadEmitter emit();
}
