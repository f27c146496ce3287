package com.galrolin.placement;

import java.util.List;

/** Exposes the collision contacts stored by the implementing object. */
public interface StoredCollisionSource {
    /**
     * Returns contacts the implementor stored earlier, as built by PlacementCollisionShapes.
     */
    List<PlacementCollisionShapes.Contact> galrolin$storedContacts();
}
