/*
 * Enqueues remesh regions around a changed block and around slabs reachable from it. A fixed box
 * of ±2 in x/z and ±`maxPropagationDepth` in y is queued first. A breadth-first walk over
 * `class_2482` blocks then starts from the slabs in that box. It records every x/z column in a 3x3
 * footprint around a visited slab that lies outside the first box. Last, each such column gets a
 * 3x3x3 region queued around every cell in the same y span that doesn't report `method_26215`.
 */
package com.galrolin.util;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import java.util.ArrayDeque;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2482;

/** Builds remesh regions for slabs that depend on a changed block. */
public final class DependentSlabRemeshRegions {
    private DependentSlabRemeshRegions() {
    }

    /** Enqueues the block regions around {@code changed} and around slabs connected to it. */
    public static void enqueue(class_1922 world, class_2338 changed, int maxPropagationDepth, DependentRemeshQueue queue) {
        // The vertical span is shared by all queued regions. For example, y 70 with depth 3 gives
        // 67 through 73.
        int minY = changed.method_10264() - maxPropagationDepth;
        int maxY = changed.method_10264() + maxPropagationDepth;
        queue.enqueueBlockRegion(
                changed.method_10263() - 2,
                minY,
                changed.method_10260() - 2,
                changed.method_10263() + 2,
                maxY,
                changed.method_10260() + 2
        );

        // `seen` holds packed positions so no block is enqueued twice. `dependentColumns` packs
        // each column with y set to 0, so one key stands for each x/z.
        LongOpenHashSet seen = new LongOpenHashSet();
        LongOpenHashSet dependentColumns = new LongOpenHashSet();
        ArrayDeque<Step> pending = new ArrayDeque<>();

        // Seed the search with every slab in the immediate neighborhood of the change.
        for (class_2338 pos : class_2338.method_10097(
                changed.method_10069(-2, -maxPropagationDepth, -2),
                changed.method_10069(2, maxPropagationDepth, 2)
        )) {
            // Every position in the box is marked, not just slabs, so the walk never re-enters the
            // seed box.
            seen.add(pos.method_10063());
            if (world.method_8320(pos).method_26204() instanceof class_2482) {
                pending.addLast(new Step(pos.method_10062(), 0));
            }
        }

        while (!pending.isEmpty()) {
            Step current = pending.removeFirst();
            class_2338 pos = current.pos();
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    int x = pos.method_10263() + dx;
                    int z = pos.method_10260() + dz;
                    // Columns within ±2 of the change are already in the first region, so only
                    // those beyond it are recorded. For example, with the change at x 10, a slab
                    // at x 12 with dx 1 adds column 13.
                    if (Math.abs(x - changed.method_10263()) > 2 || Math.abs(z - changed.method_10260()) > 2) {
                        dependentColumns.add(class_2338.method_10064(x, 0, z));
                    }
                }
            }

            // A slab at the depth limit still contributes its columns but does not expand. The
            // FIFO order keeps distances non-decreasing.
            if (current.distance() == maxPropagationDepth) {
                continue;
            }
            for (class_2350 direction : class_2350.class_2353.field_11062) {
                class_2338 neighbor = pos.method_10093(direction);
                // `seen.add` runs before the block test, so non-slab neighbors are also marked and
                // read only once. The horizontal bound keeps the walk within `maxPropagationDepth`
                // of the change.
                if (Math.abs(neighbor.method_10263() - changed.method_10263()) <= maxPropagationDepth
                        && Math.abs(neighbor.method_10260() - changed.method_10260()) <= maxPropagationDepth
                        && seen.add(neighbor.method_10063())
                        && world.method_8320(neighbor).method_26204() instanceof class_2482) {
                    pending.addLast(new Step(neighbor, current.distance() + 1));
                }
            }
        }

        // This is one mutable cursor reused for every cell in every column.
        class_2338.class_2339 cell = new class_2338.class_2339();
        for (long columnKey : dependentColumns) {
            class_2338 column = class_2338.method_10092(columnKey);
            for (int y = minY; y <= maxY; y++) {
                cell.method_10103(column.method_10263(), y, column.method_10260());
                if (world.method_8320(cell).method_26215()) {
                    continue;
                }
                // A 3x3x3 box is queued centred on the cell.
                queue.enqueueBlockRegion(
                        cell.method_10263() - 1,
                        y - 1,
                        cell.method_10260() - 1,
                        cell.method_10263() + 1,
                        y + 1,
                        cell.method_10260() + 1
                );
            }
        }
    }

    /**
     * Holds a slab's position and its hop count from a seed slab, where seeds have count 0.
     */
    private record Step(class_2338 pos, int distance) {
    }
}
