// Stands in for the game's WorldRenderer: it keeps the sections scheduled for a rebuild.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_761 {
    public record Section(int x, int y, int z, boolean important) { }

    public final List<Section> scheduled = new ArrayList<>();

    public void method_21596(class_2338 pos, class_2680 old, class_2680 updated) {
        method_3295(pos.method_10263() >> 4, pos.method_10264() >> 4, pos.method_10260() >> 4, false);
    }

    private void method_3295(int sectionX, int sectionY, int sectionZ, boolean important) {
        scheduled.add(new Section(sectionX, sectionY, sectionZ, important));
    }
}
