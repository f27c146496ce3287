// Stands in for the game's ClientPlayerInteractionManager: builds each interaction's packet with the next sequence.
package net.minecraft;

public class class_636 {
    private int sequence;

    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hit) {
        // The packet is built but never sent, unlike the game.
        new class_2885(hand, hit, ++sequence);
        return player.method_73183().method_8320(hit.method_17777()).method_26215() ? class_1269.PASS : class_1269.SUCCESS;
    }
}
