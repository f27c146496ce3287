// Stands in for Create's block-entity visual.
package com.zurrtum.create.client.flywheel.lib.visual;

import net.minecraft.class_2586;

public abstract class AbstractBlockEntityVisual {
    protected final class_2586 blockEntity;

    protected AbstractBlockEntityVisual(class_2586 blockEntity) { this.blockEntity = blockEntity; }
}
