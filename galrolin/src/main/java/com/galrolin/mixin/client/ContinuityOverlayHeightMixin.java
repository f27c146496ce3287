/*
 * Hooks Continuity's overlay check after it returns and can veto a true result for the up face.
 * Each height compared is the block's Y plus ClientDy's offset for that position and state, both
 * read from the same view.
 */
package com.galrolin.mixin.client;

import com.galrolin.client.ClientDy;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Continuity does not compare heights, so a lowered block could otherwise match a
 * neighbor at a different level. Top-face overlays only apply between blocks
 * whose tops, including their client dy, are level.
 */
@Environment(EnvType.CLIENT)
@Pseudo
@Mixin(targets = "me.pepperbell.continuity.client.processor.overlay.StandardOverlayQuadProcessor",
    remap = false
)
public abstract class ContinuityOverlayHeightMixin {
    @Inject(method = "appliesOverlay", at = @At("RETURN"), cancellable = true, remap = false)
    private void galrolin$requireLevelTop(
        class_2338 otherPos,
        class_2680 otherAppearanceState,
        class_2680 otherState,
        class_1920 view,
        class_2338 pos,
        class_2680 appearanceState,
        class_2680 state,
        class_2350 face,
        class_1058 sprite,
        CallbackInfoReturnable<Boolean> info
    ) {
        // Only a true result on the up face is rechecked; false results and side faces stay as
        // Continuity decided.
        if (info.getReturnValueZ() && face == class_2350.field_11036) {
            double top = pos.method_10264() + ClientDy.dyFor(view, pos, state);
            double otherTop =
                otherPos.method_10264() + ClientDy.dyFor(view, otherPos, otherState);
            // The tolerance absorbs floating-point error in the sums. Example: y 64 with dy -0.5
            // gives 63.5, and y 63 with dy 0.5 also gives 63.5, so the overlay stays. With dy 0
            // the second gives 63, a gap of 0.5, so the overlay is refused.
            if (Math.abs(top - otherTop) > 1e-6) info.setReturnValue(false);
        }
    }
}
