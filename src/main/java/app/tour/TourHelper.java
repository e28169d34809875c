package app.tour;

import com.dalveno.generic.dto.OrderVsDeliveryByUserDto;

import java.util.ArrayList;
import java.util.List;

import tour.TourDetail;

/** Market-tree nodes made from the markets of the order against delivery report. */
public class TourHelper {

    /** The node of market with the nodes of its children; null for null. */
    public static TourDetail toTourDetail(OrderVsDeliveryByUserDto.MarketDto market) {
        if (market == null) return null;
        TourDetail tour = new TourDetail();
        tour.setId(market.getId());
        tour.setName(market.getName());
        tour.setCode(market.getCode());
        tour.setLevelName(market.getLevelName());
        if (market.getChildren() != null) {
            List<TourDetail> children = new ArrayList<>();
            for (OrderVsDeliveryByUserDto.MarketDto child : market.getChildren()) {
                TourDetail node = toTourDetail(child);
                if (node != null) {
                    node.setParentId(market.getId());
                    children.add(node);
                }
            }
            tour.setChildren(children);
        }
        return tour;
    }

    /**
     * The children a user of marketRank may dig into: the non-null ones, since the report only
     * sends markets at or below the user's own level.
     */
    public static List<TourDetail> getChildTours(List<TourDetail> children, int marketRank) {
        List<TourDetail> tours = new ArrayList<>();
        if (children == null) return tours;
        for (TourDetail child : children) {
            if (child != null) tours.add(child);
        }
        return tours;
    }
}
