// Stands in for the game's BlockCollisionSpliterator: the collision shapes of the cells a box covers that touch the box.
package net.minecraft;

import com.google.common.collect.AbstractIterator;
import java.util.Iterator;
import java.util.function.BiFunction;

public class class_5329<T> extends AbstractIterator<T> {
    private final class_238 field_25169;
    private final class_3726 field_25170;
    private final class_1941 field_25174;
    private final boolean field_35590;
    private final BiFunction<class_2338.class_2339, class_265, T> field_44787;
    private final Iterator<class_2338> cells;
    private final class_2338.class_2339 pos = new class_2338.class_2339();

    public class_5329(class_1941 world, class_1297 entity, class_238 box, boolean forEntity, BiFunction<class_2338.class_2339, class_265, T> resultFunction) {
        field_25174 = world;
        field_25170 = entity == null ? class_3726.method_16194() : class_3726.method_16195(entity);
        field_25169 = box;
        field_35590 = forEntity;
        field_44787 = resultFunction;
        // Only the cells the box covers; the game scans one more cell on each side so that shapes
        // reaching past their cell, such as fences, still count.
        cells = class_2338.method_10097(
            new class_2338(class_3532.method_15357(box.field_1323), class_3532.method_15357(box.field_1322), class_3532.method_15357(box.field_1321)),
            new class_2338(class_3532.method_15357(box.field_1320), class_3532.method_15357(box.field_1325), class_3532.method_15357(box.field_1324))).iterator();
    }

    @Override
    protected T computeNext() {
        while (cells.hasNext()) {
            class_2338 cell = cells.next();
            pos.method_10103(cell.x, cell.y, cell.z);
            class_265 shape = field_25170.method_62878(field_25174.method_8320(pos), field_25174, pos).method_1096(pos.x, pos.y, pos.z);
            if (class_259.method_1074(shape, class_259.method_1078(field_25169), class_247.field_16896)) return field_44787.apply(pos, shape);
        }
        return endOfData();
    }
}
