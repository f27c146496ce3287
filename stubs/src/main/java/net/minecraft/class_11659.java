// Stands in for the game's OrderedRenderCommandQueue: it keeps the pose of each submitted model.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;

public class class_11659 {
    public final List<Matrix4f> submitted = new ArrayList<>();
}
