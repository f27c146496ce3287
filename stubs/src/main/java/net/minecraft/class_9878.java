// Stands in for the game's MinecartController.
package net.minecraft;

public abstract class class_9878 {
    protected final class_1688 field_52520;

    protected class_9878(class_1688 minecart) { field_52520 = minecart; }
}
