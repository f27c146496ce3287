/*
 * Lets Lithium's chunk-aware block collision sweeper report stored placement contacts. The mixin
 * applies only when that class is present, and it hands the sweeper's own world, collision context
 * and box to PlacementCollisionShapes.above.
 */
package com.galrolin.mixin;

import com.galrolin.placement.PlacementCollisionShapes;
import com.galrolin.placement.StoredCollisionSource;

import java.util.List;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;

@Pseudo
@Mixin(targets = "net/caffeinemc/mods/lithium/common/entity/movement/ChunkAwareBlockCollisionSweeper", remap = false)
public abstract class LithiumStoredPlacementContextMixin implements StoredCollisionSource {
    @Shadow(remap = false) @Final protected net.minecraft.class_1937 world;
    @Shadow(remap = false) @Final protected net.minecraft.class_3726 context;
    @Shadow(remap = false) @Final protected net.minecraft.class_238 box;

    @Override
    public List<PlacementCollisionShapes.Contact> galrolin$storedContacts() {
        // The final flag is fixed at false here, while the vanilla iterator mixin passes its own
        // boolean field in that position.
        return PlacementCollisionShapes.above(this.world, this.context, this.box, false);
    }
}
