// Stands in for the game's Direction.
package net.minecraft;

import java.util.Iterator;
import java.util.List;

public enum class_2350 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);

    final int dx, dy, dz;

    class_2350(int dx, int dy, int dz) { this.dx = dx; this.dy = dy; this.dz = dz; }

    /**
     * On equal magnitudes this picks x first; the game's Direction prefers y, then z, then x.
     */
    static class_2350 facing(double x, double y, double z) {
        if (Math.abs(x) >= Math.abs(y) && Math.abs(x) >= Math.abs(z)) return x > 0 ? field_11034 : field_11039;
        if (Math.abs(y) >= Math.abs(z)) return y > 0 ? field_11036 : field_11033;
        return z > 0 ? field_11035 : field_11043;
    }

    public enum class_2351 { field_11048, field_11052, field_11051 }

    public enum class_2353 implements Iterable<class_2350> {
        field_11062;

        @Override public Iterator<class_2350> iterator() { return List.of(field_11043, field_11034, field_11035, field_11039).iterator(); }
    }
}
