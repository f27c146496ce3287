// Stands in for Better Block Entities' render helper: it emits each model part's quads into an emitter.
package betterblockentities.util;

import java.util.List;
import java.util.function.Predicate;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;
import net.minecraft.class_10889;
import net.minecraft.class_2350;

public final class BlockRenderHelper {
    public static void emitQuads(List<class_10889> parts, QuadEmitter emitter, Predicate<class_2350> cullTest) {
        for (class_10889 part : parts) {
            for (float[] quad : part.method_68509(null)) {
                for (int i = 0; i < 4; i++) emitter.pos(i, quad[i * 3], quad[i * 3 + 1], quad[i * 3 + 2]);
                emitter.emit();
            }
        }
    }
}
