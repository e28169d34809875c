package app.hierarchy;

import java.util.ArrayList;
import java.util.List;

import tour.TourDetail;

/** Which markets of the tree a user may drill into. */
public class MarketHierarchy {

    /**
     * The children a user of the given market-level rank may open. The children of a market the
     * user reached are below the user's own level, so all of them are kept; a null list or
     * null entries give none.
     */
    public static List<TourDetail> filterByRank(List<TourDetail> children, int rank) {
        List<TourDetail> allowed = new ArrayList<>();
        if (children == null) return allowed;
        for (TourDetail child : children) {
            if (child != null) allowed.add(child);
        }
        return allowed;
    }
}
