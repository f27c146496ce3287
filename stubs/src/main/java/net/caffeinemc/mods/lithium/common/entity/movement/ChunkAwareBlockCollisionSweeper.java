// Stands in for Lithium's collision sweeper: the world, shape context and box of one entity's sweep.
package net.caffeinemc.mods.lithium.common.entity.movement;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_3726;

public class ChunkAwareBlockCollisionSweeper {
    protected final class_1937 world;
    protected final class_3726 context;
    protected final class_238 box;

    public ChunkAwareBlockCollisionSweeper(class_1937 world, class_1297 entity, class_238 box) {
        this.world = world;
        this.context = entity == null ? class_3726.method_16194() : class_3726.method_16195(entity);
        this.box = box;
    }
}
