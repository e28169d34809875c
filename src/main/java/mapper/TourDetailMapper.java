package mapper;

import com.dalveno.generic.dto.microservice.ZeroSalesInfoByMarketDto;

import tour.TourDetail;

/** A market of a report row as a node of the market tree. */
public class TourDetailMapper {

    public static TourDetail toTourDetail(ZeroSalesInfoByMarketDto.Market market) {
        TourDetail detail = new TourDetail();
        detail.setId(market.getId());
        detail.setName(market.getName());
        return detail;
    }
}
