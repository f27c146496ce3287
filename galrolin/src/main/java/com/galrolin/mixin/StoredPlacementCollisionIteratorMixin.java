/*
 * Extends vanilla's block collision iterator so that, once its own cells are exhausted, it also
 * yields the stored placement contacts above the box. Every endOfData call inside computeNext is
 * intercepted. On the first interception, the contact list is built from the iterator's world,
 * context, box and flag. It is then drained one contact per call, and the real end-of-data runs
 * only when the list is empty.
 */
package com.galrolin.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.galrolin.placement.PlacementCollisionShapes;

import net.minecraft.class_5329;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Appends the stored placement contacts above the box to the block collision
 * iterator before it reports the end of its data.
 */
@Mixin(class_5329.class)
public abstract class StoredPlacementCollisionIteratorMixin<T> {
    @Shadow @Final private net.minecraft.class_1941 field_25174;
    @Shadow @Final private net.minecraft.class_3726 field_25170;
    @Shadow @Final private net.minecraft.class_238 field_25169;
    @Shadow @Final private boolean field_35590;
    @Shadow @Final private java.util.function.BiFunction<net.minecraft.class_2338.class_2339, net.minecraft.class_265, T> field_44787;
    /**
     * Per-iterator cursor over the extra contacts; it is null until the first end-of-data
     * interception, so the list is computed at most once per iterator.
     */
    @Unique private java.util.Iterator<PlacementCollisionShapes.Contact> galrolin$additional;

    @WrapOperation(method = "computeNext", remap = false, at = @At(
        value = "INVOKE",
        remap = false,
        target = "endOfData()Ljava/lang/Object;"))
    private Object galrolin$finishAfterStoredOwners(
            class_5329<T> instance, Operation<Object> original) {
        if (this.galrolin$additional == null) {
            this.galrolin$additional = PlacementCollisionShapes.above(
                this.field_25174, this.field_25170, this.field_25169, this.field_35590).iterator();
        }
        if (this.galrolin$additional.hasNext()) {
            var contact = this.galrolin$additional.next();
            // Each contact goes through the iterator's own result function with a mutable position
            // derived from its owner and its shape, so extra results have the same type T as
            // vanilla ones.
            return this.field_44787.apply(contact.owner().method_25503(), contact.shape());
        }
        // Reached only after every extra contact has been returned; later calls land here again
        // because the cursor stays exhausted.
        return original.call(instance);
    }
}
