// Stands in for the game's VoxelShape: a list of boxes in the cell's own coordinates.
package net.minecraft;

import java.util.List;

public class class_265 {
    public final List<class_238> boxes;

    public class_265(List<class_238> boxes) { this.boxes = boxes; }

    public class_265 method_1096(double x, double y, double z) {
        return new class_265(boxes.stream().map(b -> new class_238(b.field_1323 + x, b.field_1322 + y, b.field_1321 + z, b.field_1320 + x, b.field_1325 + y, b.field_1324 + z)).toList());
    }

    public boolean method_1110() { return boxes.isEmpty(); }

    public double method_1105(class_2350.class_2351 axis) {
        return boxes.stream().mapToDouble(b -> b.max(axis.ordinal())).max().orElse(Double.NEGATIVE_INFINITY);
    }

    public class_3965 method_1092(class_243 start, class_243 end, class_2338 pos) {
        double[] s = {start.field_1352 - pos.x, start.field_1351 - pos.y, start.field_1350 - pos.z};
        double[] d = {end.field_1352 - start.field_1352, end.field_1351 - start.field_1351, end.field_1350 - start.field_1350};
        class_2350[][] faces = {{class_2350.field_11039, class_2350.field_11034}, {class_2350.field_11033, class_2350.field_11036}, {class_2350.field_11043, class_2350.field_11035}};
        double best = 2;
        class_2350 side = null;
        for (class_238 b : boxes) {
            double in = Double.NEGATIVE_INFINITY, out = Double.POSITIVE_INFINITY;
            int axis = -1;
            for (int i = 0; i < 3; i++) {
                if (d[i] == 0) {
                    if (s[i] < b.min(i) || s[i] > b.max(i)) out = -1;
                    continue;
                }
                double t1 = (b.min(i) - s[i]) / d[i], t2 = (b.max(i) - s[i]) / d[i];
                if (Math.min(t1, t2) > in) { in = Math.min(t1, t2); axis = i; }
                out = Math.min(out, Math.max(t1, t2));
            }
            // A segment that starts inside a box gets no hit from that box here, while the game
            // returns an inside-block hit just past the start.
            if (axis >= 0 && in >= 0 && in <= out && in < best) { best = in; side = faces[axis][d[axis] > 0 ? 0 : 1]; }
        }
        return side == null ? null : new class_3965(start.method_1031(d[0] * best, d[1] * best, d[2] * best), side, pos);
    }
}
