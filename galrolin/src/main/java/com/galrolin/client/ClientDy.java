/*
 * Gives client rendering code the height to draw a block at, taken straight from SlabSupport's
 * stored dy.
 */
package com.galrolin.client;

import com.galrolin.util.SlabSupport;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

/** The dy the client draws a block at. */
@Environment(EnvType.CLIENT)
public final class ClientDy {
    private ClientDy() {
    }

    /**
     * Air yields 0, and so does any view other than a world, or a cell with no stored dy.
     */
    public static double dyFor(class_1922 view, class_2338 pos, class_2680 state) {
        return SlabSupport.getYOffset(view, pos, state);
    }
}
