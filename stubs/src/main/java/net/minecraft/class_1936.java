// Stands in for the game's WorldAccess.
package net.minecraft;

public interface class_1936 extends class_4538 {
    void method_8406(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ);
}
