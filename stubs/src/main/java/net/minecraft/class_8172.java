// Stands in for the game's DecoratedPotBlockEntity.
package net.minecraft;

/**
 * Empty here, unlike the game's block entity.
 */
public class class_8172 { }
