// Stands in for the game's ScheduledTickView.
package net.minecraft;

public interface class_10225 { }
