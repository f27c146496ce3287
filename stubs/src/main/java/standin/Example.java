// The game's part in a short run: a small world where the mod acts through the game's own calls.
package standin;

import it.unimi.dsi.fastutil.longs.Long2DoubleOpenHashMap;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Example {
    public static void main(String[] args) {
        MixinEnvironment.getCurrentEnvironment().audit();
        System.out.println("mixins not applied: " + Mixins.getUnvisitedCount());

        class_638 world = new class_638();
        class_310.method_1551().field_1687 = world;
        AttachmentType<Long2DoubleOpenHashMap> dyType = AttachmentRegistry.create(class_2960.method_60655("galrolin", "slab_placement_dy"));
        class_2248 stone = new class_2248(new class_4970.class_2251());
        class_2338 slabPos = new class_2338(0, 64, 0), stonePos = new class_2338(3, 65, 0);
        world.method_8501(slabPos, new class_2482(new class_4970.class_2251()).method_9564());
        world.method_8501(stonePos, stone.method_9564());
        world.method_8500(stonePos).getAttachedOrCreate(dyType, Long2DoubleOpenHashMap::new).put(stonePos.method_10063(), -0.5);

        class_2680 torch = new class_8810(new class_4970.class_2251()).method_9564();
        System.out.println("torch can stand on the bottom slab: " + torch.method_26184(world, slabPos.method_10084()));
        System.out.println("stone stored at dy -0.5 collides up to y "
            + (stonePos.method_10264() + world.method_8320(stonePos).method_26220(world, stonePos).method_1105(class_2350.class_2351.field_11052)));
        class_5945.method_55636(world, stonePos, 1, new class_2394() { });
        System.out.println("its particles start at " + world.particles);
        class_746 player = new class_746(world);
        player.method_5814(3.5, 64.8, -1.5);
        System.out.println("a pick at eye height 64.8 hits " + ((class_3965) class_746.method_76763(player, 4.5, 3.0, 1.0f)).method_17777());
        System.out.println("sections scheduled as important: "
            + class_310.method_1551().field_1769.scheduled.stream().filter(class_761.Section::important).count());
    }
}
