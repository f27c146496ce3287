// Stands in for Create's ChestVisual: its pose starts at the block entity's position.
package com.zurrtum.create.client.vanillin.visuals;

import com.zurrtum.create.client.flywheel.lib.visual.AbstractBlockEntityVisual;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import org.joml.Matrix4f;

public class ChestVisual extends AbstractBlockEntityVisual {
    public ChestVisual(class_2586 blockEntity) { super(blockEntity); }

    public Matrix4f createInitialPose() {
        class_2338 pos = blockEntity.method_11016();
        return new Matrix4f().translation(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }
}
