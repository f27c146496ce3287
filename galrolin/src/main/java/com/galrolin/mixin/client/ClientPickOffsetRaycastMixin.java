package com.galrolin.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3726;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Redirects the client's block pick raycast to Galrolin's offset-aware raycast,
 * from the entity's eye along its look vector up to the pick distance.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public abstract class ClientPickOffsetRaycastMixin {
    // Setting the system property galrolin.offsetRaycast to false restores the vanilla pick.
    private static final boolean GALROLIN_OFFSET_RAYCAST_ENABLED =
        Boolean.parseBoolean(System.getProperty("galrolin.offsetRaycast", "true"));

    /**
     * Replaces only the block pick call inside this method; other raycasts are left alone.
     */
    @Redirect(
        method = "method_76763",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1297;method_5745(DFZ)Lnet/minecraft/class_239;")
    )
    private static class_239 galrolin$offsetAwarePick(class_1297 entity, double maxDistance, float tickProgress, boolean includeFluids) {
        if (!GALROLIN_OFFSET_RAYCAST_ENABLED) {
            // With the property off, the entity's own raycast runs with its original arguments.
            return entity.method_5745(maxDistance, tickProgress, includeFluids);
        }
        class_243 eye = entity.method_5836(tickProgress);
        class_243 look = entity.method_5828(tickProgress);
        // End point is eye plus look times distance; a look of (0, 0, 1) and a distance of 4.5
        // give eye plus (0, 0, 4.5).
        class_243 end = eye.method_1031(
            look.field_1352 * maxDistance,
            look.field_1351 * maxDistance,
            look.field_1350 * maxDistance
        );
        // The fluid flag is not passed on; the offset raycast gets only the world, the two
        // endpoints and the entity's shape context.
        return com.galrolin.util.GalrolinOffsetRaycast.raycast(entity.method_73183(), eye, end, class_3726.method_16195(entity));
    }
}
