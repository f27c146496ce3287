package com.galrolin.util;

/**
 * A minecart that rides a rail at the rail's stored dy while its controller works in logical rail
 * coordinates.
 */
public interface GalrolinRailSeatCarrier {
    /** The dy of the rail cell the cart was last bound to; 0 with none. */
    double galrolin$railDy();

    /** Binds the cart to the rail cell of the logical position and places it at that rail's drawn height. */
    void galrolin$bindAndPlace(double x, double y, double z, boolean collision);

    /**
     * Enter and exit bracket a query made in logical rail coordinates; galrolin$inLogicalRailQuery
     * reports whether one is open.
     */
    void galrolin$enterLogicalRailQuery();

    void galrolin$exitLogicalRailQuery();

    boolean galrolin$inLogicalRailQuery();
}
