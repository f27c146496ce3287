// Stands in for the game's VoxelShapes.
package net.minecraft;

import java.util.List;
import java.util.TreeSet;
import java.util.stream.Stream;

public final class class_259 {
    public static class_265 method_1078(class_238 box) { return new class_265(List.of(box)); }
    public static class_265 method_1077() { return method_1078(new class_238(0, 0, 0, 1, 1, 1)); }
    public static class_265 method_1073() { return new class_265(List.of()); }

    // Tests the centre of every cell of the grid that the faces of both shapes cut space into.
    public static boolean method_1074(class_265 a, class_265 b, class_247 function) {
        // Unlike the game, which throws when the function is true for two empty points, this runs
        // any function it is given.
        double[][] cuts = new double[3][];
        for (int axis = 0; axis < 3; axis++) {
            TreeSet<Double> set = new TreeSet<>();
            for (class_238 box : Stream.concat(a.boxes.stream(), b.boxes.stream()).toList()) { set.add(box.min(axis)); set.add(box.max(axis)); }
            cuts[axis] = set.stream().mapToDouble(Double::doubleValue).toArray();
        }
        for (int i = 1; i < cuts[0].length; i++)
            for (int j = 1; j < cuts[1].length; j++)
                for (int k = 1; k < cuts[2].length; k++) {
                    double[] c = {(cuts[0][i - 1] + cuts[0][i]) / 2, (cuts[1][j - 1] + cuts[1][j]) / 2, (cuts[2][k - 1] + cuts[2][k]) / 2};
                    if (function.apply(contains(a, c), contains(b, c))) return true;
                }
        return false;
    }

    private static boolean contains(class_265 shape, double[] c) {
        return shape.boxes.stream().anyMatch(b -> b.min(0) < c[0] && c[0] < b.max(0) && b.min(1) < c[1] && c[1] < b.max(1) && b.min(2) < c[2] && c[2] < b.max(2));
    }
}
