package com.galrolin.particle;

import com.galrolin.util.SlabSupport;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

/** Moves block particles to where the block is drawn. */
public final class BlockDisplayParticleContext {
    /** Raised while a block-display particle context runs; it applies the block's dy itself. */
    private static final ThreadLocal<Boolean> ACTIVE = ThreadLocal.withInitial(() -> false);

    private BlockDisplayParticleContext() {
    }

    public static boolean isActive() {
        return ACTIVE.get();
    }

    /**
     * Adds the same dy blocks are drawn with, e.g. y 64.2 with a dy of -0.5 gives 63.7; a zero dy
     * leaves y unchanged.
     */
    public static double translateY(class_1922 world, class_2338 pos, class_2680 state, double y) {
        return y + SlabSupport.getYOffset(world, pos, state);
    }
}
