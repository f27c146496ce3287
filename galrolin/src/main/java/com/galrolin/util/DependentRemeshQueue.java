package com.galrolin.util;

/** Takes the block regions whose render sections must be rebuilt; bounds are inclusive. */
@FunctionalInterface
public interface DependentRemeshQueue {
    /**
     * Both bounds are block coordinates; a single cell has min equal to max on every axis.
     */
    void enqueueBlockRegion(int minX, int minY, int minZ, int maxX, int maxY, int maxZ);
}
