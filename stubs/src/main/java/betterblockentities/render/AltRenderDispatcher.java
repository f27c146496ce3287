// Stands in for Better Block Entities' render dispatcher: it submits the model at the matrix stack's current pose.
package betterblockentities.render;

import net.minecraft.class_11659;
import net.minecraft.class_11954;
import net.minecraft.class_12075;
import net.minecraft.class_4587;
import org.joml.Matrix4f;

public class AltRenderDispatcher {
    public void submit(class_11954 state, class_4587 matrices, class_11659 queue, class_12075 camera) {
        queue.submitted.add(new Matrix4f(matrices.stack.peek()));
    }
}
