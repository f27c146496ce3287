package com.galrolin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Transient per-frame Y offset, carried through extraction to rendering and queries.
 */
@Environment(EnvType.CLIENT)
public interface GalrolinRenderStateDy {
    /**
     * Offset the drawn position sits above the logical one; readers treat it as valid only for the
     * current frame.
     */
    double galrolin$renderDy();

    void galrolin$setRenderDy(double dy);
}
