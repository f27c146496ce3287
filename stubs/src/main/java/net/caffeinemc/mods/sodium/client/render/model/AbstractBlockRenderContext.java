// Stands in for Sodium's block render context: the block being rendered.
package net.caffeinemc.mods.sodium.client.render.model;

import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class AbstractBlockRenderContext {
    protected class_1920 level;
    protected class_2338 pos;
    protected class_2680 state;
}
