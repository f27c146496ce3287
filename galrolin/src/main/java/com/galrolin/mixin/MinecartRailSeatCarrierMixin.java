package com.galrolin.mixin;

import com.galrolin.anchor.SlabPlacementDyAttachment;
import com.galrolin.util.GalrolinRailSeatCarrier;

import net.minecraft.class_1297;
import net.minecraft.class_1688;
import net.minecraft.class_2338;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/** Lets every minecart carry the dy of the rail it is seated on. */
@Mixin(class_1688.class)
public abstract class MinecartRailSeatCarrierMixin implements GalrolinRailSeatCarrier {
    @Unique private double galrolin$railDy;
    /** Nested logical rail queries; the rail snaps shift only at the outermost one. */
    @Unique private int galrolin$logicalRailQueries;

    @Override
    public double galrolin$railDy() {
        return this.galrolin$railDy;
    }

    @Override
    public void galrolin$bindAndPlace(double x, double y, double z, boolean collision) {
        class_1297 cart = (class_1297) (Object) this;
        // The logical position lies in its rail's cell, whether the sweep follows or not.
        double dy = SlabPlacementDyAttachment.storedDy(cart.method_73183(),
            new class_2338(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z)));
        // A cell with no stored dy reads NaN; the cart then sits at its logical y with a dy of
        // zero.
        this.galrolin$railDy = Double.isFinite(dy) ? dy : 0.0;
        // Seated y is logical y plus railDy, e.g. y 64.0 with a dy of -0.5 places the cart at
        // 63.5.
        cart.method_5814(x, y + this.galrolin$railDy, z);
    }

    @Override
    public void galrolin$enterLogicalRailQuery() {
        // Every enter needs a matching exit, or the cart stays counted as inside a query.
        this.galrolin$logicalRailQueries++;
    }

    @Override
    public void galrolin$exitLogicalRailQuery() {
        this.galrolin$logicalRailQueries--;
    }

    @Override
    public boolean galrolin$inLogicalRailQuery() {
        return this.galrolin$logicalRailQueries > 0;
    }
}
