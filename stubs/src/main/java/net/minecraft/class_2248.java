// Stands in for the game's Block: a full cube unless a subclass says otherwise.
package net.minecraft;

import java.util.Map;

public class class_2248 extends class_4970 {
    protected class_2680 defaultState = new class_2680(this, Map.of());

    public class_2248(class_4970.class_2251 settings) { super(settings); }
    public class_2680 method_9564() { return defaultState; }
    public class_2680 method_9605(class_1750 context) { return defaultState; }
}
