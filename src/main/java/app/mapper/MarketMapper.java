package app.mapper;

import com.dalveno.generic.dto.MarketDTO;

import tour.TourDetail;

/** Between the market picker's node and the market of a selection; null stays null. */
public class MarketMapper {

    public static MarketDTO toMarketDTO(TourDetail market) {
        if (market == null) return null;
        MarketDTO dto = new MarketDTO();
        dto.setId(market.getId());
        dto.setName(market.getName());
        return dto;
    }

    public static TourDetail toMarket(MarketDTO market) {
        if (market == null) return null;
        TourDetail detail = new TourDetail();
        detail.setId(market.getId());
        detail.setName(market.getName());
        return detail;
    }
}
