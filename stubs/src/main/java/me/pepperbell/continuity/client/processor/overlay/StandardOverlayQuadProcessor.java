// Stands in for Continuity's overlay processor: an overlay applies between two different blocks.
package me.pepperbell.continuity.client.processor.overlay;

import net.minecraft.class_1058;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

public class StandardOverlayQuadProcessor {
    public boolean appliesOverlay(class_2338 otherPos, class_2680 otherAppearanceState, class_2680 otherState, class_1920 view, class_2338 pos,
                                  class_2680 appearanceState, class_2680 state, class_2350 face, class_1058 sprite) {
        return otherState.method_26204() != state.method_26204();
    }
}
