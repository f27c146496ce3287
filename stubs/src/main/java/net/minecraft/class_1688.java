// Stands in for the game's AbstractMinecartEntity.
package net.minecraft;

public class class_1688 extends class_1297 {
    public class_1688(class_1937 world) { super(world); }
}
