/*
 * Checks that setting a slab within a run of slabs schedules important rebuilds of the sections
 * around it, each only once, while a plain block far away schedules one ordinary rebuild.
 */
package com.galrolin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_761;

import org.junit.jupiter.api.Test;

class DependentRemeshTest {
    @Test
    void slabChangeRemeshesItsDependentsOnce() {
        class_638 world = new class_638();
        class_310.method_1551().field_1687 = world;
        List<class_761.Section> scheduled = class_310.method_1551().field_1769.scheduled;
        class_2680 slab = new class_2482(Fixtures.SETTINGS).method_9564();
        // Slabs at x 11 to 16 on y 64, with a gap at 13 that the set below fills.
        for (int x = 11; x <= 16; x++) {
            if (x != 13) world.method_8501(new class_2338(x, 64, 0), slab);
        }

        scheduled.clear();
        world.method_8501(new class_2338(13, 64, 0), slab);
        List<class_761.Section> important = scheduled.stream().filter(class_761.Section::important).toList();
        Set<class_761.Section> expected = new HashSet<>();
        // Sections around the change: x 11 to 16 falls in columns 0 and 1 (16 >> 4 = 1), y near 64
        // in 3 and 4, and z near 0 in -1 and 0.
        for (int x = 0; x <= 1; x++) {
            for (int y = 3; y <= 4; y++) {
                expected.add(new class_761.Section(x, y, -1, true));
                expected.add(new class_761.Section(x, y, 0, true));
            }
        }
        assertTrue(important.containsAll(expected));
        assertEquals(important.size(), new HashSet<>(important).size());

        scheduled.clear();
        world.method_8501(new class_2338(100, 64, 100), Fixtures.block());
        // A block at (100, 64, 100) touches only section (6, 4, 6), scheduled without the
        // important flag.
        assertEquals(List.of(new class_761.Section(6, 4, 6, false)), scheduled);
    }
}
