// Stands in for the game's Property.
package net.minecraft;

public abstract class class_2769<T extends Comparable<T>> { }
