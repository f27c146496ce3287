// Stands in for the game's ClientPlayerEntity and its crosshair pick (blocks only).
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_638 world) { super(world); }

    public static class_239 method_76763(class_1297 camera, double blockReach, double entityReach, float tickProgress) {
        return camera.method_5745(blockReach, tickProgress, false);
    }
}
