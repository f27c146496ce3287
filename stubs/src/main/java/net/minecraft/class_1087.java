// Stands in for the game's BlockStateModel.
package net.minecraft;

public interface class_1087 { }
