// Stands in for the game's ServerPlayNetworkHandler; handling an interaction does nothing here.
package net.minecraft;

public class class_3244 {
    public class_3222 field_14140;

    public class_3244(class_3222 player) { field_14140 = player; }
    public void method_12046(class_2885 packet) { }
}
