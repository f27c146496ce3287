// Stands in for the game's ClientWorld: a block change tells the client's world renderer.
package net.minecraft;

public class class_638 extends class_1937 {
    @Override public boolean method_8608() { return true; }
    @Override protected void blockChanged(class_2338 pos, class_2680 old, class_2680 updated) { class_310.method_1551().field_1769.method_21596(pos, old, updated); }
}
