/*
 * Places a block at y 66 stored at dy -0.5, then picks from a player at x 0.5, z -1.5 with varying
 * eye heights.
 */
package com.galrolin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

/** Runs twice: with the mod's pick, and with galrolin.offsetRaycast=false for the game's own. */
class ClientPickTest {
    private final class_638 world = new class_638();
    private final class_2338 pos = new class_2338(0, 66, 0);

    @Test
    void pickHitsBlocksWhereTheyAreDrawn() {
        boolean offset = Boolean.parseBoolean(System.getProperty("galrolin.offsetRaycast", "true"));
        world.method_8501(pos, Fixtures.block());
        Fixtures.storeDy(world, pos, -0.5);

        // At 66.3 both picks hit the cell, since its drawn span 65.5 to 66.5 and its true span 66
        // to 67 overlap there; at 65.7 only the offset pick does, at 66.7 only the game's own.
        assertEquals(pos, pick(66.3).method_17777());
        assertEquals(class_2350.field_11043, pick(66.3).method_17780());
        assertEquals(offset, pos.equals(pick(65.7).method_17777()));
        assertEquals(!offset, pos.equals(pick(66.7).method_17777()));
    }

    private class_3965 pick(double eyeY) {
        class_746 player = new class_746(world);
        player.method_5814(0.5, eyeY, -1.5);
        return (class_3965) class_746.method_76763(player, 4.5, 3.0, 1.0f);
    }
}
