// Stands in for the game's BlockModelPart: its unculled quads, each four vertices of x, y, z.
package net.minecraft;

import java.util.List;

public record class_10889(List<float[]> quads) {
    /**
     * Faces always give no quads here, unlike the game.
     */
    public List<float[]> method_68509(class_2350 direction) { return direction == null ? quads : List.of(); }
}
