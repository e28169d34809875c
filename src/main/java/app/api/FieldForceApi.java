package app.api;

import com.dalveno.generic.response.MarketWiseFieldForceResponse;

import lc.b_2;
import nc.f_2;
import nc.t_2;

public interface FieldForceApi {

    /**
     * Returns the team tree for the given marketId query value.
     */
    @f_2("f-base/api/team/team-tree-with-retailer-count")
    b_2<MarketWiseFieldForceResponse> getTeamTreeWithRetailerCount(@t_2("marketId") Long marketId);
}
