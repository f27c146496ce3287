// Stands in for the game's WorldChunk, with the loader's data attachments.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public class class_2818 implements class_1922, AttachmentTarget {
    private final class_1937 world;
    private final Map<Long, class_2680> states = new HashMap<>();
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

    public class_2818(class_1937 world) { this.world = world; }
    public class_1937 method_12200() { return world; }
    @Override public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos.method_10063(), class_2246.field_10124.method_9564()); }

    /**
     * The flags are ignored and only the state is stored; the game's chunk also updates heightmaps
     * and block entities.
     */
    public class_2680 method_12010(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) return null;
        states.put(pos.method_10063(), state);
        return old;
    }

    @SuppressWarnings("unchecked") @Override public <A> A getAttached(AttachmentType<A> type) { return (A) attachments.get(type); }
    @SuppressWarnings("unchecked") @Override public <A> A getAttachedOrCreate(AttachmentType<A> type, Supplier<A> initializer) { return (A) attachments.computeIfAbsent(type, t -> initializer.get()); }
}
