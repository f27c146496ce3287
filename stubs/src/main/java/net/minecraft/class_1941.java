// Stands in for the game's CollisionView.
package net.minecraft;

public interface class_1941 extends class_1922 {
    class_1922 method_22338(int chunkX, int chunkZ);
}
