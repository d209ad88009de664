// Stand-in for RichRelevance's placement (RichRelevance Android SDK, not served): the page where
// recommendations are asked for.
package com.richrelevance.recommendations;

public class Placement {
    private final PlacementType type;

    public Placement(PlacementType type) {
        this.type = type;
    }

    public enum PlacementType {
        ADD_TO_CART
    }
}
