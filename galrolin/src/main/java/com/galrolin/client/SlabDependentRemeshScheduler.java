package com.galrolin.client;

import com.galrolin.mixin.client.WorldRendererImportantRemeshInvoker;
import com.galrolin.util.DependentSlabRemeshRegions;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_638;

/** Has the client's world renderer rebuild, as important, every section that a change's dependents touch. */
@Environment(EnvType.CLIENT)
public final class SlabDependentRemeshScheduler {
    /** How far the slab chain is followed from the change, sideways and up and down. */
    private static final int MAX_PROPAGATION_DEPTH = 3;

    private SlabDependentRemeshScheduler() {
    }

    public static void enqueueDependents(class_638 world, class_2338 pos) {
        // The cast holds only while the invoker mixin is applied to the world renderer.
        WorldRendererImportantRemeshInvoker renderer = (WorldRendererImportantRemeshInvoker) class_310.method_1551().field_1769;
        // Regions overlap; each section is scheduled once.
        LongOpenHashSet scheduled = new LongOpenHashSet();
        DependentSlabRemeshRegions.enqueue(world, pos, MAX_PROPAGATION_DEPTH, (minX, minY, minZ, maxX, maxY, maxZ) -> {
            // Shifting by 4 turns block coordinates into section coordinates, flooring negatives
            // too: x from -1 to 17 gives sections -1 to 1.
            for (int x = minX >> 4; x <= maxX >> 4; x++) {
                for (int y = minY >> 4; y <= maxY >> 4; y++) {
                    for (int z = minZ >> 4; z <= maxZ >> 4; z++) {
                        // The key packs section coordinates, not block ones; here it only serves
                        // to drop repeats.
                        if (scheduled.add(class_2338.method_10064(x, y, z))) {
                            renderer.galrolin$scheduleChunkRender(x, y, z, true);
                        }
                    }
                }
            }
        });
    }
}
