// Stands in for the game's World: block states kept in chunks, particles kept as they are added.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 implements class_1936 {
    private final Map<Long, class_2818> chunks = new HashMap<>();
    public final List<class_243> particles = new ArrayList<>();

    public abstract boolean method_8608();
    public class_2818 method_8497(int chunkX, int chunkZ) { return chunks.computeIfAbsent((long) chunkX << 32 | chunkZ & 0xFFFFFFFFL, k -> new class_2818(this)); }
    public class_2818 method_8500(class_2338 pos) { return method_8497(pos.method_10263() >> 4, pos.method_10260() >> 4); }
    @Override public class_1922 method_22338(int chunkX, int chunkZ) { return method_8497(chunkX, chunkZ); }
    @Override public class_2680 method_8320(class_2338 pos) { return method_8500(pos).method_8320(pos); }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        // No height check here; the game's World returns false without change for positions
        // outside the build height.
        class_2680 old = method_8500(pos).method_12010(pos, state, 3);
        if (old != null) blockChanged(pos, old, state);
        return old != null;
    }

    protected void blockChanged(class_2338 pos, class_2680 old, class_2680 updated) { }

    @Override
    public void method_8406(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(new class_243(x, y, z));
    }
}
