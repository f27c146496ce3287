// Stands in for the game's ServerPlayNetworkHandler: it acknowledges each interaction's sequence.
package net.minecraft;

public class class_3244 {
    public class_3222 field_14140;
    public int acknowledgedSequence = -1;

    public class_3244(class_3222 player) { field_14140 = player; }
    public void method_12046(class_2885 packet) { acknowledgedSequence = Math.max(acknowledgedSequence, packet.method_42080()); }
}
